/*
 * Wraps any non-null object as a Glide cache key. Equality and hash follow the wrapped object, and
 * the disk-key digest is fed the object's toString as UTF-8 bytes. AnswerImageLoader passes a
 * millisecond timestamp, so the decimal text of that Long becomes the digest input.
 */
package quadetia.answer;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectCacheKey implements Key {
    public final Object object;
    public Charset charset = Charset.forName("UTF-8");

    public ObjectCacheKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectCacheKey) {
            ObjectCacheKey other = (ObjectCacheKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        String string = object.toString();
        byte[] data = string.getBytes(charset);
        messageDigest.update(data);
    }


    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
