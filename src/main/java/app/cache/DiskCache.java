/*
 * Contract for writing an entry under a Key through a Glide Writer and finding its File.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import java.io.File;

public interface DiskCache {
    void write(Key dataKey, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);
    File getFile(Key dataKey);
}
