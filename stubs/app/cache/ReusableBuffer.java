// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private in Glide): the object
// that ObjectPool hands out and takes back.
package app.cache;

public final class ReusableBuffer {
}
