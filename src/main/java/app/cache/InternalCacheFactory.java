/*
 * Concrete CacheFactory that adds nothing, only passing the DataSource to the base.
 */
package app.cache;

import source.DataSource;

public final class InternalCacheFactory extends CacheFactory {
    public InternalCacheFactory(DataSource dataSource) {
        super(dataSource);
    }
}
