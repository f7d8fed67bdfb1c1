/*
 * Abstract holder of a DataSource plus a fixed size constant of 262144000, which is 250 × 1024 ×
 * 1024.
 */
package app.cache;

import source.DataSource;

public abstract class CacheFactory {
    public final long size = 262144000;
    public final DataSource dataSource;

    public CacheFactory(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
