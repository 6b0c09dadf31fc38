/*
 * Finishes a sticker save and opens the save dialog. saveResult turns the saved uri into an
 * ActionTask posted to the main thread. onCallback passes the activity's ads service and frame to
 * the dialog, attaches an ad holder and shows the dialog.
 */
package app.sticker;

import app.callbacks.SaveResultListener;
import app.collage.state.LoadingState;
import app.collage.ui.StickerPreviewState;
import app.analytics.MultiAdapter;
import app.layout.ActivityAction;
import app.savedialog.SaveDialogFragment;
import app.tasks.ActionTask;
import app.locale.Callback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

public final class StickerSaveHandler implements Callback, SaveResultListener {
    public final StickerActivity activity;
    public final SaveDialogFragment dialog;

    public StickerSaveHandler(StickerActivity stickerActivity, SaveDialogFragment saveDialogFragment) {
        this.activity = stickerActivity;
        this.dialog = saveDialogFragment;
    }

    public void saveResult(Uri uri, Exception exc) {
        StickerPreviewState sharedListener = StickerActivity.sharedListener;
        StickerActivity activity = this.activity;

        // Only a null uri with an exception counts as failure and is logged; a null uri without an
        // exception still goes on and posts the task with a null uri.
        if (uri == null) {
            if (exc != null) {
                MultiAdapter adapter = MultiAdapter.getInstance();
                String message = exc.getMessage();
                adapter.logToYandex("saveStickerFailedOnInvalidSize", message, "");
                return;
            }
        }

        ActionTask runnable = new ActionTask(8, activity, this.dialog, uri);

        // The first task is kept on the activity; a later save leaves it in place but still posts
        // its own task.
        if (activity.actionTask == null) {
            activity.actionTask = runnable;
        }

        activity.stateLayout.setState(LoadingState.SUCCESS);

        // Posting to the main looper runs the task on the UI thread, whichever thread delivered
        // the result.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void onCallback() {
        StickerActivity stickerActivity = this.activity;

        SaveDialogFragment.adsService = stickerActivity.adsService;
        SaveDialogFragment.selectedFrame = stickerActivity.frame;

        ActivityAction action = new ActivityAction(stickerActivity, 23);

        SaveDialogFragment saveDialogFragment = this.dialog;
        saveDialogFragment.setAdHolder(action);

        // Clearing the pending callback keeps a later native-ad success from opening the dialog
        // again.
        stickerActivity.pendingCallback = null;

        FragmentManager supportFragmentManager = stickerActivity.getSupportFragmentManager();
        // show fails once the manager's state is saved, and isAdded stops a second copy from being
        // shown; other failures are logged rather than thrown.
        if (!saveDialogFragment.isAdded() && !supportFragmentManager.isStateSaved()) {
            try {
                saveDialogFragment.show(supportFragmentManager, "SaveDialog");
            } catch (Exception e) {
                MultiAdapter adapter = MultiAdapter.getInstance();
                String message = e.getMessage();
                adapter.logToYandex("SaveDialog_error", message, "");
            }
        }
    }
}
