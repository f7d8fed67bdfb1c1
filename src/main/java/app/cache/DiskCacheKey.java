package app.cache;

import digest.DigestPool;
import digest.Digestible;
import java.security.MessageDigest;

/**
 * Wraps the given MessageDigest. Each instance gets its own DigestPool.
 */
public final class DiskCacheKey implements Digestible {
    public final DigestPool digestPool = new DigestPool();
    public final MessageDigest digest;

    public DiskCacheKey(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final DigestPool getDigestPool() {
        return this.digestPool;
    }
}
