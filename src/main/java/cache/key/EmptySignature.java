/*
 * A Glide Key that adds nothing to the disk cache digest; it is shared through EMPTY_KEY.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY_KEY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
