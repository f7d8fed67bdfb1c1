/*
 * Lazily builds and memoizes one Glide disk cache, using double-checked locking on the volatile
 * instance field so only the first caller does the work. buildCache reads the context, directory
 * name and size from the CacheFactory held in source, while get asks source, as a GlideSupplier,
 * for the value. Both paths fill the same instance field, so whichever runs first fixes the result
 * the other one returns.
 */
package cache;

import android.content.Context;

import app.cache.CacheFactory;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.bumptech.glide.util.Preconditions;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

import source.DataSource;

public final class DiskCacheProvider implements GlideSupplier {
    /**
     * Volatile so a thread that skips the lock still sees a fully published value.
     */
    public volatile Object instance;
    public final Object source;

    public DiskCacheProvider(Object source) {
        this.source = source;
    }

    /**
     * The directory is the context cache dir, or a subdirectory of it when directoryName is
     * non-null; a null cache dir or a directory that can't be created yields no LRU cache.
     */
    public final DiskCache buildCache() {
        DiskCache lruDiskCache;
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    File file = null;
                    CacheFactory factory = (CacheFactory) this.source;
                    Context context = (Context) factory.dataSource.context;
                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        DataSource cacheLocation = factory.dataSource;
                        String name = (String) cacheLocation.directoryName;
                        file = name != null ? new File(cacheDir, name) : cacheDir;
                    }
                    if (file == null) {
                        lruDiskCache = null;
                    } else if (file.isDirectory() || file.mkdirs()) {
                        // Glide treats factory.size as the maximum total size in bytes of the LRU
                        // cache.
                        lruDiskCache = DiskLruCacheWrapper.create(file, factory.size);
                    } else {
                        lruDiskCache = null;
                    }
                    this.instance = lruDiskCache;
                }
                // This runs whether or not this thread built the cache, so a null result is
                // replaced by Glide's no-op DiskCacheAdapter and callers never get null.
                if (this.instance == null) {
                    this.instance = new DiskCacheAdapter();
                }
            }
        }
        return (DiskCache) this.instance;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    Object value = ((GlideSupplier) this.source).get();
                    // The value is null-checked before it is published.
                    Preconditions.checkNotNull(value);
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
