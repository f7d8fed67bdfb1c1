// Stand-in for the cache-directory getter of Glide's InternalCacheDiskCacheFactory (not public):
// the context whose cache directory holds the disk cache, and the folder name inside it.
// Also named location.CacheLocation by DiskCacheProvider.
package source;

import android.content.Context;

public final class DataSource {
    public final Context context;
    public final String directoryName;

    public DataSource(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }
}
