/*
 * A Glide Key around any non-null object. The cache digest comes from the object's toString, and
 * equality and hashing defer to the object itself.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
        // The digest input is the bytes of the value's string form in Key.CHARSET, so two values
        // with the same toString share a disk cache entry.
        messageDigester.update(value.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey fileKey = (ObjectKey) other;
            return value.equals(fileKey.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + value + "}";
    }
}
