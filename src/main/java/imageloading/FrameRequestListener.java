package imageloading;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.perf.metrics.Trace;
import com.ixvetec.collageeditor.base.StateLayout;

import actions.Action4;
import app.collage.state.LoadingState;
import app.collage.ui.DetailsFragment;
import app.glide.progress.ProgressRegistry;
import app.images.ImageLoader;

/**
 * Ends the "frame_loading" trace and the progress listener of one frame artwork URL. When the
 * artwork is in, the photo slots of the frame are laid over it; when it fails, the error view
 * with its refresh button (the reload action) is shown.
 */
public final class FrameRequestListener implements RequestListener<Drawable> {
    public final ImageLoader loader;
    public final String url;
    public final StateLayout stateLayout;
    public final Action4 reloadAction;

    public FrameRequestListener(ImageLoader loader, String url, StateLayout stateLayout, Action4 reloadAction) {
        this.loader = loader;
        this.url = url;
        this.stateLayout = stateLayout;
        this.reloadAction = reloadAction;
    }

    private void finish() {
        Trace trace = (Trace) loader.traces.remove(url);
        if (trace != null) {
            trace.stop();
        }
        ProgressRegistry.listeners.remove(url);
        ProgressRegistry.lastPercents.remove(url);
        if (stateLayout != null) {
            stateLayout.setState(LoadingState.SUCCESS);
        }
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        finish();
        DetailsFragment fragment = reloadAction.fragment;
        if (fragment.binding != null) {
            fragment.binding.errorFrameView.setVisibility(View.VISIBLE);
            fragment.binding.errorFrameView.refreshButton.setOnClickListener(reloadAction);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        finish();
        DetailsFragment fragment = reloadAction.fragment;
        if (fragment.binding != null) {
            // The slots are placed from the artwork's laid-out size, so they wait for the next pass.
            fragment.binding.detailFrameView.post(new Runnable() {
                @Override
                public void run() {
                    fragment.addPhotoViews(fragment.binding);
                }
            });
        }
        return false;
    }
}
