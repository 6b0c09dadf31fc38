/*
 * Click handler for ShareActivity controls, where the int mode chosen at construction selects the
 * action. Modes 0 and 1 only finish the activity. Mode 2 also clears the sticker-screen state kept
 * in statics before finishing. Any other mode logs an event and opens the share dialog for the
 * current ShareActivity.shareData, doing nothing when that is null.
 */
package app.share;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.analytics.MultiAdapter;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

public final class ShareClickListener implements View.OnClickListener {

    public final int mode;

    public final ShareActivity activity;

    public ShareClickListener(final ShareActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.finish();
                break;
            case 2:
                // Each static is released or finished and then nulled before the activity
                // finishes, so these statics no longer refer to the sticker screen or the shared
                // content.
                if (StickerActivity.sharedListener != null) {
                    StickerActivity.sharedListener.release();
                    StickerActivity.sharedListener = null;
                }
                final Activity shareScreen = ShareActivity.stickerScreen;
                if (shareScreen != null) {
                    shareScreen.finish();
                    ShareActivity.stickerScreen = null;
                }
                ShareActivity.shareData = null;
                this.activity.finish();
                break;
            default:
                MultiAdapter.getInstance().logToYandex("onClickShareDialog");
                if (ShareActivity.shareData != null) {
                    // The dialog routes selections to ShareActivityCallback, which dismisses it
                    // through activity.sharePresenter, so sharePresenter has to be assigned before
                    // any selection can arrive.
                    final ShareActivityCallback callback = new ShareActivityCallback(this.activity);
                    final ShareDialogFragment dialog;
                    synchronized (ShareDialogFragment.class) {
                        dialog = new ShareDialogFragment(ShareActivity.shareData, false, true, callback);
                    }
                    this.activity.sharePresenter = dialog;
                    final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    try {
                        // show can throw, for example IllegalStateException after the activity
                        // state is saved; the error is dropped and no dialog appears.
                        this.activity.sharePresenter.show(fragmentManager, "p6.h");
                    }
                    catch (Exception ex) {}
                }
                break;
        }
    }
}
