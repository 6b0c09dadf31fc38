/*
 * Listener for image loads: only onImageLoaded must be implemented, while the SVG and load-start
 * hooks default to doing nothing.
 */
package image.loader;

import android.graphics.drawable.PictureDrawable;

public abstract class ImageCallback {
    public void onSvgLoaded(PictureDrawable file) {
    }

    public abstract void onImageLoaded(ImageResult file);

    public void onLoadStarted() {

    }
}
