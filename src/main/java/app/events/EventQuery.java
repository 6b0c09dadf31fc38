package app.events;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.analytics.MultiAdapter;
import app.collage.CollageFragment;
import app.dispatch3.MultiTaskRunnable;
import app.locale.Callback;
import app.savedialog.SaveDialogFragment;
import app.savedialog.SaveDialogListener;
import holder.FragmentHolder;

/**
 * Kind 11: the collage's save flow. onCallback shows the save dialog; its OK renders and saves
 * the collage (MultiTaskRunnable 12).
 */
public final class EventQuery implements Callback, SaveDialogListener {
    public final int kind;
    public final CollageFragment fragment;
    public final SaveDialogFragment dialog;

    public EventQuery(int kind, CollageFragment fragment, SaveDialogFragment dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCallback() {
        // The dialog reads these statics, so they are set before it is shown.
        SaveDialogFragment.adsService = fragment.adsService;
        SaveDialogFragment.selectedFrame = null;
        dialog.setAdHolder(this);
        FragmentManager manager = fragment.getChildFragmentManager();
        if (!dialog.isAdded() && !manager.isStateSaved()) {
            try {
                dialog.show(manager, "SaveDialog");
            } catch (Exception e) {
                MultiAdapter.getInstance().logToYandex("SaveDialog_error", e.getMessage(), "");
            }
        }
    }

    /**
     * The dialog's OK: the collage is rendered and saved (MultiTaskRunnable 12).
     */
    @Override
    public void onConfirm() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MultiTaskRunnable(12, new FragmentHolder(fragment), dialog, handler));
    }

    /**
     * The OK that closes the dialog first saves the same way.
     */
    @Override
    public void onDismissed() {
        onConfirm();
    }
}
