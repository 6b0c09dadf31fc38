package imagepicker;

import android.net.Uri;

/**
 * Receives the one image picked in the image picker's single mode.
 */
public interface ImageLoadCallback {
    void onImageSelected(Uri uri);
}
