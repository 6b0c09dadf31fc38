/*
 * Immutable holder for one loaded image: the decoded bitmap, its raw bytes, the source uri and the
 * scale it was loaded at.
 */
package image.loader;

import android.graphics.Bitmap;
import android.net.Uri;

import policy.StreamPolicy;

public final class ImageResult {
    public final Bitmap bitmap;
    public final int scale;
    public final Uri uri;
    public final byte[] bytes;

    public ImageResult(Bitmap bitmap, byte[] bytes, Uri uri, int scale) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.bytes = bytes;
        this.scale = scale;
    }

    /**
     * Equality compares only bitmap, scale and uri, so two results that differ only in their byte
     * arrays are equal; bitmap must be non-null here because its equals is called directly.
     */
    @Override
    public final boolean equals(Object o) {
        // Себя самого
        if (this == o) return true;
        // Проверка на null
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ImageResult otherResult = (ImageResult) o;
        if (!bitmap.equals(otherResult.bitmap)) {
            return false;
        } else if (scale != otherResult.scale) {
            return false;
        } else {
            Uri target = otherResult.uri;
            if (uri != null) {
                return uri.equals(target);
            } else return target == null;
        }
    }

    /**
     * Hashes the same three fields that equals compares, combining them with the usual 31
     * multiplier so that equal results hash alike; a null uri contributes 0.
     */
    @Override
    public final int hashCode() {
        int result = bitmap.hashCode();
        result = 31 * result + StreamPolicy.hashCodeOf(scale);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }
}
