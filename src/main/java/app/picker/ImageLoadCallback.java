package app.picker;

import android.net.Uri;

/**
 * Hears the image picked in the single-image picker, or that the picker needs the photos
 * permission first.
 */
public interface ImageLoadCallback {
    void onImageReady(Uri uri);

    void onPermissionRequired();
}
