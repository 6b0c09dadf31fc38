/*
 * Handles the photo tool buttons for the fragment's selected frame, chosen by action. 0 clears the
 * selection and runs the fragment's two panel animations. 1 rotates the selected photo a further
 * 90 degrees and 2 mirrors it horizontally. Any other value opens the image picker with an
 * AdCallbackHandler, which puts the picked photo into the selected frame. Actions 1 and 2 log an
 * event and do nothing more without a selection. The mirror works on the frame's cachedBitmap,
 * which AdCallbackHandler clears when a new photo arrives.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Parcelable;
import android.view.View;

import app.analytics.MultiAdapter;
import app.locale.LanguageManager;

import com.ixvetec.collageeditor.models.PointCenter;
import com.ixvetec.collageeditor.screens.picker.builder.TedImagePicker;
import com.ixvetec.collageeditor.screens.picker.builder.type.AlbumType;
import com.ixvetec.collageeditor.screens.picker.builder.type.MediaType;

import pickers.AppUtils;

import java.util.HashMap;

import photo.frames.collage.editor.ResourceIds;

public final class PhotoActionListener implements View.OnClickListener {
    // Selects which photo action this listener performs.
    public final int action;
    public final DetailsFragment fragment;

    public PhotoActionListener(DetailsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment detailsFragment = this.fragment;
        switch (action) {
            case 0:
                // Clearing the selection makes later rotate and mirror taps no-ops until a frame
                // is selected again.
                detailsFragment.selectedPhoto = null;
                detailsFragment.animateFramesRecycler();
                detailsFragment.animateChangePhotoLayout();
                return;
            case 1:
                HashMap<String, PointCenter[]> hashMap = DetailsFragment.pendingTraces;
                detailsFragment.getClass();
                MultiAdapter.getInstance().logToYandex("rotate_select_photo");
                if (detailsFragment.selectedPhoto != null) {
                    // Rotation adds to the current angle: four taps reach 360, which draws like 0
                    // though the stored value keeps growing. AdCallbackHandler resets it to 0 for
                    // a new photo.
                    detailsFragment.selectedPhoto.photoView.setRotation(detailsFragment.selectedPhoto.photoView.getRotation() + 90f);
                }
                return;
            case 2:
                HashMap<String, PointCenter[]> hashMap2 = DetailsFragment.pendingTraces;
                detailsFragment.getClass();
                MultiAdapter.getInstance().logToYandex("reflect_select_photo");
                if (detailsFragment.selectedPhoto != null) {
                    // Only the first mirror captures the view's drawing cache; later taps reuse
                    // that capture rather than the view's current, already mirrored image. A null
                    // drawing cache leaves the photo unchanged.
                    if (detailsFragment.selectedPhoto.cachedBitmap == null) {
                        detailsFragment.selectedPhoto.photoView.setDrawingCacheEnabled(true);
                        detailsFragment.selectedPhoto.cachedBitmap = detailsFragment.selectedPhoto.photoView.getDrawingCache();
                    }
                    Bitmap bitmap = detailsFragment.selectedPhoto.cachedBitmap;
                    if (bitmap != null) {
                        Bitmap bitmapCreateBitmap = null;
                        try {
                            Matrix matrix = new Matrix();
                            // Scaling x by reflectTag and then negating the tag alternates. With
                            // tag -1 the capture is drawn flipped; the tag becomes 1, so the next
                            // tap draws the capture unflipped, and so on.
                            matrix.setScale(detailsFragment.selectedPhoto.getReflectTag(), 1.0f);
                            bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        } catch (Exception unused) {
                        }
                        // The tag changes only when a new bitmap was made, so a failed
                        // createBitmap leaves both the tag and the image as they were.
                        if (bitmapCreateBitmap != null) {
                            detailsFragment.selectedPhoto.reflectTag = detailsFragment.selectedPhoto.reflectTag * (-1);
                            detailsFragment.selectedPhoto.photoView.setImageBitmap(bitmapCreateBitmap);
                        }
                    }
                }
                return;
            default:
                HashMap<String, PointCenter[]> hashMap3 = DetailsFragment.pendingTraces;
                detailsFragment.getClass();
                MultiAdapter.getInstance().logToYandex("change_photo_select_photo");
                // The picker is set up as for adding a photo, but its result goes to
                // AdCallbackHandler, which writes the uri into the selected frame's slot.
                TedImagePicker.Builder builder = AppUtils.createPickerBuilder(detailsFragment.getMainActivity());
                builder.rtl = LanguageManager.isRtlLanguage();
                builder.buttonText(LanguageManager.getLocalizedString(detailsFragment.getContext(), "add_more_photos"));
                builder.mediaType = MediaType.IMAGE;
                Parcelable.Creator<AlbumType> creator = AlbumType.CREATOR;
                builder.applyAlbumType();
                builder.showCameraTile = detailsFragment.analytics.allowAction("enable_camera_on_image_picker");
                builder.title(LanguageManager.getLocalizedString(detailsFragment.getContext(), "select_image_title"));
                builder.cameraTileImage = ResourceIds.drawable.ic_photo_camera;
                builder.cameraTileBackground = ResourceIds.color.light_pink;
                builder.start(detailsFragment.adsService, new AdCallbackHandler(detailsFragment));
                return;
        }
    }
}
