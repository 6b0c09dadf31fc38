package app.retry;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.bridge.CallbackAdapter;
import app.dispatch3.DispatchRunnable;
import app.watermark.WatermarkDialog;

/**
 * Kind 2: the watermark dialog's wait for its rewarded ad is over. If the ad is ready now it is
 * shown, else the dialog goes on without it (DispatchRunnable kind 17).
 */
public final class RetryTask extends TimerTask {
    public final WatermarkDialog dialog;
    public final int kind;

    public RetryTask(WatermarkDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!dialog.waitingForAd || !dialog.isAdded() || dialog.getActivity() == null) {
                return;
            }
            dialog.waitingForAd = false;
            if (dialog.adsService.isReadyRewarded(dialog.getActivity())) {
                dialog.adsService.openRewarded(dialog.getActivity(), new CallbackAdapter(dialog, 27));
                dialog.dismissAllowingStateLoss();
            } else {
                new DispatchRunnable(this, 17).run();
            }
        });
    }
}
