/*
 * Glide LruCache that runs in one of two modes fixed by the constructor. Mode 0 weighs each
 * Resource by its size and reports evictions to a removal listener kept in pool. Mode 1 gives
 * every entry a weight of 1 with a limit of 500, so it holds at most 500 entries, and each evicted
 * PooledBitmap key goes back to PooledBitmap's static queue. onTrimMemory shrinks either mode
 * according to the system's memory-trim level.
 */
package app.cache;

import android.content.ComponentCallbacks2;

import bitmap.PooledBitmap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class ResourceLruCache extends LruCache {
    public final int mode;
    /**
     * In mode 0 this must be null or a ResourceRemovedListener set from outside, or eviction
     * throws ClassCastException; in mode 1 it holds the screen-dimensions object from the
     * constructor.
     */
    public Object pool;

    public ResourceLruCache(long sizeLimit) {
        super(sizeLimit);
        this.mode = 0;
    }

    public ResourceLruCache(com.bumptech.glide.DisplayMetricsScreenDimensions bitmapPool) {
        super(500L);
        this.mode = 1;
        this.pool = bitmapPool;
    }

    @Override
    public final int getSize(Object obj) {
        // In mode 0 the limit is compared against the sum of Resource.getSize values, with a null
        // value counting 1; in mode 1 every entry counts 1, so the 500 limit is an entry count.
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) obj;
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Key dataKey = (Key) obj;
                Resource resource = (Resource) obj2;
                ResourceRemovedListener removalListener = (ResourceRemovedListener) this.pool;
                // Eviction does nothing when no listener is set or the evicted value is null.
                if (removalListener == null || resource == null) {
                    return;
                }
                removalListener.onResourceRemoved(resource);
                return;
            default:
                PooledBitmap pooledBitmap = (PooledBitmap) obj;
                // getClass() throws NullPointerException for a null key before anything reaches
                // the queue.
                pooledBitmap.getClass();
                ArrayDeque arrayDeque = PooledBitmap.pool;
                // The queue is static and shared by every instance, so each offer locks it to keep
                // concurrent evictions from interleaving.
                synchronized (arrayDeque) {
                    arrayDeque.offer(pooledBitmap);
                }
                return;
        }
    }

    public final void onTrimMemory(int level) {
        // Levels at or above TRIM_MEMORY_BACKGROUND (40) empty the cache; TRIM_MEMORY_UI_HIDDEN
        // (20) up to 39, or exactly TRIM_MEMORY_RUNNING_CRITICAL (15), halve it, e.g. a limit of
        // 1000 trims to 500; lower levels such as 5 or 10 change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long sizeLimit;
            synchronized (this) {
                sizeLimit = getMaxSize();
            }
            // Only the current contents are trimmed; the max size itself stays as it was for later
            // inserts.
            trimToSize(sizeLimit / 2);
        }
    }
}
