/*
 * Handles the back and export buttons of the details screen. Back leaves at once unless the
 * navigation bar's button is visible. In that case it asks first through PreventExitDialog, with
 * an EditorCallback to act on the answer. Export needs a network connection and a ready state
 * layout. It hides empty slots and the border, draws the frame container into a new ARGB_8888
 * bitmap, and hands that bitmap and the frame to StickerActivity. The hidden slots and border are
 * restored on both the success and the failure path.
 */
package app.collage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.analytics.MultiAdapter;
import app.collage.state.LoadingState;
import app.locale.LanguageManager;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.base.StateLayout;
import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.models.PointCenter;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

import java.util.HashMap;

import app.connectivity.NetworkStatus;
import layoutstate.StateChecks;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.ResourceIds;
import photo.sticker.PreventExitDialog;
import photo.frames.collage.editor.databinding.DetailsFragmentBinding;

public final class ExportClickListener implements View.OnClickListener {
    // Selects between the back button and the export button.
    public final int action;
    public final DetailsFragment fragment;
    public final DetailsFragmentBinding binding;

    public ExportClickListener(DetailsFragment detailsFragment, DetailsFragmentBinding detailsFragmentBinding, int i) {
        this.action = i;
        this.fragment = detailsFragment;
        this.binding = detailsFragmentBinding;
    }

    @Override
    public final void onClick(View v) {
        DetailsFragmentBinding detailsFragmentBinding = this.binding;
        DetailsFragment detailsFragment = this.fragment;
        switch (action) {
            case 0:
                HashMap<String, PointCenter[]> hashMap = DetailsFragment.pendingTraces;
                // A null binding or an unset button state skips the dialog and falls through to
                // postRestart below.
                if (detailsFragmentBinding != null) {
                    detailsFragment.getClass();
                    if (detailsFragmentBinding.navigationBar.getButtonVisible() != null) {
                        // The button is made visible when a slot shows a photo (DeferredTask sets
                        // it), so the exit dialog only guards a collage that already has photos.
                        if (!detailsFragmentBinding.navigationBar.getButtonVisible()) {
                            ((MainActivity) detailsFragment.listener).postRestart();
                            return;
                        } else {
                            // EditorCallback's onConfirm calls postRestart, so confirming the
                            // dialog leaves the same way as the direct path.
                            new PreventExitDialog(detailsFragment.getActivity()).show(new EditorCallback(detailsFragment));
                            return;
                        }
                    }
                }
                ((MainActivity) detailsFragment.listener).postRestart();
                return;
            default:
                HashMap<String, PointCenter[]> hashMap2 = DetailsFragment.pendingTraces;
                // Without a connection, the activity shows its no-network state and nothing is
                // exported.
                if (!NetworkStatus.connected) {
                    detailsFragment.getMainActivity().setLayoutState(LoadingState.NO_NETWORK);
                    return;
                }
                // Export goes on when the activity or its state layout is missing, or when the
                // layout passes StateChecks.isReady; it stops only when a present layout is not
                // ready.
                if ((detailsFragment.getMainActivity() == null || detailsFragment.getMainActivity().getStateLayout() == null || StateChecks.isReady(detailsFragment.getMainActivity().getStateLayout())) == false) {
                    return;
                }
                StateLayout stateLayout = detailsFragment.getStateLayout();
                // The fragment's own state layout, if any, shows the background loading state
                // while the capture runs.
                if (stateLayout != null) {
                    stateLayout.setState(LoadingState.LOADING_BACKGROUND);
                }
                // Slots without a photo are hidden so their placeholders do not appear in the
                // captured image.
                for (int i = 0; i < detailsFragment.addedViews.size(); i++) {
                    if (!detailsFragment.addedViews.get(i).hasPhoto) {
                        detailsFragment.addedViews.get(i).frameLayout.setVisibility(View.GONE);
                    }
                }
                // The border stroke is also removed for the capture; afterwards it is restored
                // from frame.hasBorder().
                detailsFragmentBinding.frameRelativeContainer.setStrokeWidth(0);
                View view = detailsFragmentBinding.frameRelative;
                Bitmap bitmapCreateBitmap = null;
                try {
                    // The bitmap matches the view's current size. A view with width or height 0
                    // makes createBitmap throw, which lands in the catch below.
                    bitmapCreateBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    // Color 0 is fully transparent, so areas the view does not paint stay
                    // transparent in the export.
                    canvas.drawColor(0);
                    view.buildDrawingCache();
                    view.draw(canvas);
                } catch (Exception e) {
                    // The exception message is logged with the frame's log identifier, or an empty
                    // string when there is no frame, and the bitmap is treated as missing.
                    MultiAdapter instance = MultiAdapter.getInstance();
                    String message = e.getMessage();
                    Frame frame = detailsFragment.frame;
                    instance.logToYandex("getViewBitmap", message, frame != null ? frame.getLogIdentifier() : "");
                    bitmapCreateBitmap = null;
                }
                // On failure, slots and border are restored as on success, but the user only gets
                // the out_of_memory_message toast and stays on this screen.
                if (bitmapCreateBitmap == null) {
                    for (int i2 = 0; i2 < detailsFragment.addedViews.size(); i2++) {
                        if (!detailsFragment.addedViews.get(i2).hasPhoto) {
                            detailsFragment.addedViews.get(i2).frameLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!detailsFragment.frame.hasBorder() || detailsFragment.getContext() == null) {
                        detailsFragmentBinding.frameRelativeContainer.setStrokeWidth(0);
                    } else {
                        int dimensionPixelSize = detailsFragment.getContext().getResources().getDimensionPixelSize(R.dimen.stroke_width_template);
                        detailsFragmentBinding.frameRelativeContainer.setStrokeWidth(dimensionPixelSize);
                    }
                    if (detailsFragment.getContext() != null) {
                        // Any earlier toast is cancelled so messages do not pile up; the new one
                        // is kept in the fragment for the next cancel.
                        if (detailsFragment.toast != null) {
                            detailsFragment.toast.cancel();
                        }
                        detailsFragment.toast = Toast.makeText(detailsFragment.getContext(), LanguageManager.getLocalizedString(detailsFragment.getContext(), "out_of_memory_message"), Toast.LENGTH_LONG);
                        detailsFragment.toast.setGravity(Gravity.CENTER, 0, 16);
                        detailsFragment.toast.show();
                        return;
                    }
                    return;
                }
                detailsFragment.showInterstitial(0);
                // The bitmap and the callback go through StickerActivity's static fields, while
                // only the frame travels in the intent under frame_key; both fields are set before
                // startActivity.
                StickerActivity.sharedListener = new EditorCallback(detailsFragment);
                StickerActivity.sharedBitmap = bitmapCreateBitmap;
                Intent intent = new Intent(detailsFragment.getContext(), (Class<?>) StickerActivity.class);
                intent.putExtra("frame_key", detailsFragment.frame);
                detailsFragment.startActivity(intent);
                // Slots and border are restored right after the activity starts, so the editor
                // looks unchanged when the user returns.
                for (int i3 = 0; i3 < detailsFragment.addedViews.size(); i3++) {
                    if (!detailsFragment.addedViews.get(i3).hasPhoto) {
                        detailsFragment.addedViews.get(i3).frameLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (!detailsFragment.frame.hasBorder() || detailsFragment.getContext() == null) {
                    detailsFragmentBinding.frameRelativeContainer.setStrokeWidth(0);
                    return;
                } else {
                    int dimensionPixelSize2 = detailsFragment.getContext().getResources().getDimensionPixelSize(R.dimen.stroke_width_template);
                    detailsFragmentBinding.frameRelativeContainer.setStrokeWidth(dimensionPixelSize2);
                    return;
                }
        }
    }
}
