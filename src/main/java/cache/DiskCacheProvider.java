package cache;

import android.content.Context;

import com.bumptech.glide.e_2;

import diskcache.DiskCacheFactory;
import diskcache.DiskCacheStore;

import fallback.FallbackDiskCache;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

import location.CacheLocation;

import lru.LruDiskCache;

import providers.InstanceProvider;

/**
 * Lazily builds one instance with double-checked locking; instance is volatile so other threads
 * see it fully set.
 */
public final class DiskCacheProvider implements InstanceProvider {
    public volatile Object instance;
    public final Object source;

    public DiskCacheProvider(Object source) {
        this.source = source;
    }

    public final DiskCacheStore buildCache() {
        LruDiskCache lruDiskCache;
        // When the cache directory is missing or cannot be created, a fallback store is used, so
        // this never returns null.
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    File file = null;
                    DiskCacheFactory factory = (DiskCacheFactory) this.source;
                    Context context = (Context) factory.location.context;
                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        CacheLocation cacheLocation = factory.location;
                        String name = (String) cacheLocation.directoryName;
                        // A null directory name uses the cache directory itself.
                        file = name != null ? new File(cacheDir, name) : cacheDir;
                    }
                    if (file == null) {
                        lruDiskCache = null;
                    } else if (file.isDirectory() || file.mkdirs()) {
                        lruDiskCache = new LruDiskCache(file, factory.maxSize);
                    } else {
                        lruDiskCache = null;
                    }
                    this.instance = lruDiskCache;
                }
                // Kept outside the inner check so the fallback also applies when an earlier build
                // stored null.
                if (this.instance == null) {
                    this.instance = new FallbackDiskCache(29);
                }
            }
        }
        return (DiskCacheStore) this.instance;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    Object value = ((InstanceProvider) this.source).get();
                    // The value is passed to e_2.e before it is published.
                    e_2.e(value);
                    this.instance = value;
                }
            }
        }
        return this.instance;
    }

    public DiskCacheProvider() {
        source = new CopyOnWriteArraySet<>();
    }
}
