package app.retry;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.bridge.CallbackAdapter;
import app.dispatch3.DispatchRunnable;
import app.premium.PremiumDialog;
import app.watermark.WatermarkDialog;

import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.AdsService;

/**
 * A dialog's wait for its rewarded ad is over (kind 2 the watermark dialog, 1 the premium unlock
 * dialog). If the ad is ready now it is shown, else the dialog goes on without it (DispatchRunnable
 * kind 17, or 13 for the unlock).
 */
public final class RetryTask extends TimerTask {
    public final Object value;
    public final int kind;

    public RetryTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (kind == 1) {
                PremiumDialog dialog = (PremiumDialog) value;
                if (!dialog.isAdded() || dialog.getActivity() == null) {
                    return;
                }
                AdsService adsService = ((MainActivity) dialog.getActivity()).adsService;
                if (adsService.isReadyRewarded(dialog.getActivity())) {
                    adsService.openRewarded(dialog.getActivity(), dialog.rewardListener);
                    dialog.dismissAllowingStateLoss();
                } else {
                    new DispatchRunnable(this, 13).run();
                }
                return;
            }
            WatermarkDialog dialog = (WatermarkDialog) value;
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
