package app.cache;

import engine.Options;
import java.io.File;
import key.DataKey;

/**
 * Stores data under a DataKey and returns the file held for that key.
 */
public interface DiskCache {
    void write(DataKey dataKey, Options writer);
    File getFile(DataKey dataKey);
}
