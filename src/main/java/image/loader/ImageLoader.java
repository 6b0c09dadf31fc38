/*
 * Contract for loading an image from a URL, either as a bitmap or as raw bytes and optionally at a
 * given scale, with the result delivered to an ImageCallback.
 */
package image.loader;

public interface ImageLoader {
    RewardedInitCallback loadImage(String imageUrl, ImageCallback callback);

    RewardedInitCallback loadImage(
            String strUrl, ImageCallback callback, int scale);

    RewardedInitCallback loadImageBytes(String imageUrl, ImageCallback callback);

    RewardedInitCallback loadImageBytes(String imageUrl, ImageCallback callback, int scale);

    Boolean hasSvgSupport();
}
