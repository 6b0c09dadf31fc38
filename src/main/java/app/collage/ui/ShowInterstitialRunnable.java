package app.collage.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixvetec.collageeditor.models.PointCenter;

import app.collage.background.DispatchRunnable;
import app.picker.ImageLoadCallback;

import photo.frames.collage.editor.databinding.DetailsFragmentBinding;

/**
 * The picker callback of an empty slot: keeps the picked image under the slot's index, counts
 * the pick towards the click interstitial (DispatchRunnable kind 6), and shows the image in the
 * slot on the main thread (DeferredTask).
 */
public final class ShowInterstitialRunnable implements ImageLoadCallback, DetailsCallback {
    public final int index;
    public final int offset;
    public final PhotoFrameView photoFrameView;
    public final DetailsFragment fragment;
    public final PointCenter pointCenter;
    public final DetailsFragmentBinding binding;

    public ShowInterstitialRunnable(int index, int offset, PhotoFrameView photoFrameView, DetailsFragment fragment, PointCenter pointCenter, DetailsFragmentBinding binding) {
        this.index = index;
        this.offset = offset;
        this.photoFrameView = photoFrameView;
        this.fragment = fragment;
        this.pointCenter = pointCenter;
        this.binding = binding;
    }

    @Override
    public void onImageReady(Uri uri) {
        this.fragment.uris.set(this.index, uri);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchRunnable(this, 6));
        handler.post(new DeferredTask(this.index, this.offset, this.photoFrameView, this.fragment, this.pointCenter, this.binding));
    }

    @Override
    public DetailsFragment getHost() {
        return this.fragment;
    }

    /**
     * The picker closed without a photo: the same notification prompt as the change-photo picker.
     */
    @Override
    public void onPermissionRequired() {
        new AdCallbackHandler(this.fragment).onNeedNotificationPermission();
    }
}
