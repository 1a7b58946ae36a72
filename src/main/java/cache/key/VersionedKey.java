/*
 * Pairs a Glide Key with an int version, so the same key under different versions yields different
 * cache entries and compares unequal.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class VersionedKey implements Key {

    public final int version;
    public final Key key;

    public VersionedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
        key.updateDiskCacheKey(messageDigester);
        // The version goes after the wrapped key's bytes as four big-endian bytes; for example,
        // version 3 adds 00 00 00 03.
        byte[] versionBytes = ByteBuffer.allocate(4).putInt(version).array();
        messageDigester.update(versionBytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof VersionedKey) {
            VersionedKey versionedKey = (VersionedKey) other;
            return version == versionedKey.version && key.equals(versionedKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(key, version);
    }
}
