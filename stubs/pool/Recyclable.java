// Stand-in for a Glide pooled entry (package-private in Glide) that holds a key and a value.
package pool;

public class Recyclable {
    public Object key;
    public Object value;
}
