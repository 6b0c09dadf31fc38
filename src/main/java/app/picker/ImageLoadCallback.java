package app.picker;

import android.net.Uri;

import com.ixvetec.collageeditor.screens.picker.builder.TedImagePicker;

/**
 * Hears the image picked in the single-image picker, or that the picker closed without one: then
 * the screen may offer its notification prompt.
 */
public interface ImageLoadCallback extends TedImagePicker.OnSelectedListener {
    void onImageReady(Uri uri);

    void onPermissionRequired();

    @Override
    default void onSelected(Uri uri) {
        onImageReady(uri);
    }

    @Override
    default void onCancelled() {
        onPermissionRequired();
    }
}
