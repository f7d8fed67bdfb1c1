// Stand-in for the SHA-256 hex buffer of Glide's com.bumptech.glide.util.Util, a private field
// there (the rest of Util is used through its public API).
package util;

public final class BitmapUtils {
    public static final char[] chars = new char[64];
}
