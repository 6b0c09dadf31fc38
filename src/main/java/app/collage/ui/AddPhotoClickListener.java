/*
 * Handles a tap on an empty collage slot by opening the image picker for it. The listener keeps
 * the slot index, an offset, the slot view, its PointCenter and the view binding. onClick passes
 * them unchanged to a ShowInterstitialRunnable, which goes to the picker's start together with the
 * fragment's ads service. Taps are ignored when the fragment's debouncer refuses them or when the
 * slot already holds a photo.
 */
package app.collage.ui;

import android.os.Parcelable;
import android.view.View;

import app.analytics.MultiAdapter;
import app.locale.LanguageManager;

import com.ixvetec.collageeditor.models.PointCenter;
import com.ixvetec.collageeditor.screens.picker.builder.TedImagePicker;
import com.ixvetec.collageeditor.screens.picker.builder.type.AlbumType;
import com.ixvetec.collageeditor.screens.picker.builder.type.MediaType;

import pickers.AppUtils;

import photo.frames.collage.editor.ResourceIds;
import photo.frames.collage.editor.databinding.DetailsFragmentBinding;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final PhotoFrameView photoFrameView;
    public final int index;
    public final int offset;
    public final PointCenter pointCenter;
    public final DetailsFragmentBinding binding;

    /**
     * i is the slot index and i2 the offset; both travel unchanged to the runnable built on click.
     */
    public AddPhotoClickListener(int i, int i2, PhotoFrameView photoFrameView, DetailsFragment detailsFragment, PointCenter pointCenter, DetailsFragmentBinding detailsFragmentBinding) {
        this.fragment = detailsFragment;
        this.photoFrameView = photoFrameView;
        this.binding = detailsFragmentBinding;
        this.index = i;
        this.offset = i2;
        this.pointCenter = pointCenter;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment detailsFragment = this.fragment;
        PhotoFrameView photoFrameView = this.photoFrameView;
        DetailsFragmentBinding detailsFragmentBinding = this.binding;
        PointCenter pointCenter = this.pointCenter;
        int offset = this.offset;
        int index = this.index;
        // The debouncer is checked first, so a rapid second tap is dropped before the photo check
        // or any logging.
        if (detailsFragment.debouncer.isClickAllowed()) {
            if (photoFrameView.hasPhoto) {
                return;
            }
            // The event name joins add_photo with the frame type, so a type value of 3 gives
            // add_photo3; the log identifier fills both remaining arguments.
            MultiAdapter.getInstance().logToYandex("add_photo" + detailsFragment.frame.getTypeFrames(), detailsFragment.frame.getLogIdentifier(), detailsFragment.frame.getLogIdentifier());
            TedImagePicker.Builder builder = AppUtils.createPickerBuilder(detailsFragment.getMainActivity());
            builder.rtl = LanguageManager.isRtlLanguage();
            builder.buttonText(LanguageManager.getLocalizedString(detailsFragment.getContext(), "add_more_photos"));
            builder.mediaType = MediaType.IMAGE;
            Parcelable.Creator<AlbumType> creator = AlbumType.CREATOR;
            builder.applyAlbumType();
            // The camera tile appears only when the analytics flag enable_camera_on_image_picker
            // allows it.
            builder.showCameraTile = detailsFragment.analytics.allowAction("enable_camera_on_image_picker");
            builder.title(LanguageManager.getLocalizedString(detailsFragment.getContext(), "select_image_title"));
            builder.cameraTileImage = ResourceIds.drawable.ic_photo_camera;
            builder.cameraTileBackground = ResourceIds.color.light_pink;
            // The runnable carries everything needed to show the picked photo in this slot once
            // the picker finishes.
            builder.start(detailsFragment.adsService, new ShowInterstitialRunnable(index, offset, photoFrameView, detailsFragment, pointCenter, detailsFragmentBinding));
        }
    }
}
