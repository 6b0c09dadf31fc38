/*
 * Supplies bitmaps to the image filter library by decoding a named file from the hosting
 * activity's assets. Any failure, either no attached activity or an asset that cannot be opened,
 * returns null instead of throwing. The loaded-bitmap notification is ignored.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class AssetImageLoader implements CGENativeLibrary.LoadImageCallback {
    public final CollageFragment fragment;

    public AssetImageLoader(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bitmap loadImage(String name, Object arg) {
        if (this.fragment.getActivity() == null) {
            return null;
        }
        // try-with-resources closes the asset stream even when decoding fails.
        try (InputStream stream = this.fragment.getActivity().getAssets().open(name)) {
            return BitmapFactory.decodeStream(stream);
        }
        catch (IOException exception) {
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bitmap, Object arg) {
    }
}
