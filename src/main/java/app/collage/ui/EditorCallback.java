/*
 * Routes the editor's dialog and sticker-screen callbacks to the fragment's host activity. release
 * calls showHomeFragment and onConfirm calls postRestart. onCallback removes the watermark from
 * both the fragment's view and its frame.
 */
package app.collage.ui;

import android.view.View;

import app.collage.state.ActivityCallbacks;

import app.locale.Callback;

import com.ixvetec.collageeditor.MainActivity;

import photo.sticker.DialogCallback;

public final class EditorCallback implements StickerPreviewState, Callback, DialogCallback {
    public final DetailsFragment fragment;

    /**
     * Nothing happens when the fragment has no listener.
     */
    public void onPrimaryAction() {
        ActivityCallbacks activityCallbacks = this.fragment.listener;
        if (activityCallbacks != null) {
            ((MainActivity) activityCallbacks).showHomeFragment();
        }
    }

    public EditorCallback(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    /**
     * Requires the fragment's listener to be a MainActivity; there is no null check on this path.
     */
    public void onSecondaryAction() {
        ((MainActivity) this.fragment.listener).postRestart();
    }


    @Override
    public void release() {
        this.onPrimaryAction();
    }

    /**
     * The exit button of the exit dialog leaves the screen as back does with nothing to lose.
     */
    @Override
    public void onConfirm() {
        this.onSecondaryAction();
    }

    @Override
    public void onCallback() {
        DetailsFragment detailsFragment = this.fragment;
        // The fragment is told first, then the watermark view is hidden and the frame's flag is
        // cleared, so the frame no longer reports a watermark.
        detailsFragment.onWatermarkRemoved();
        detailsFragment.binding.watermarkLayout.setVisibility(View.GONE);
        detailsFragment.frame.setHasWatermark(false);
    }
}
