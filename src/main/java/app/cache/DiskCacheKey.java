/*
 * Poolable wrapper around a MessageDigest; getVerifier hands Glide's FactoryPools the
 * StateVerifier it uses to check whether this pooled instance is in use or already recycled.
 */
package app.cache;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;
import java.security.MessageDigest;

public final class DiskCacheKey implements Poolable {
    public final StateVerifier digestPool = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DiskCacheKey(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.digestPool;
    }
}
