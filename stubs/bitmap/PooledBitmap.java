// Stand-in for Glide's ModelCache.ModelKey (package-private in Glide): keys evicted from the
// model cache go back to this shared queue for reuse.
package bitmap;

import java.util.ArrayDeque;

public final class PooledBitmap {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
