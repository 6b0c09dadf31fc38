package ui;

import app.dispatch3.MultiDispatchTask;
import app.locale.Callback;

import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.RewardedCallback;

/**
 * Kind 23: goes on with the frame the user chose once the interstitial shown before it is over
 * (MultiDispatchTask mode 27 on the UI thread: the state layout back to SUCCESS, then the frame).
 */
public final class InterstitialDoneCallback implements RewardedCallback {
    public final MainActivity activity;
    public final boolean flag;
    public final Callback callback;
    public final int kind;

    public InterstitialDoneCallback(MainActivity activity, boolean flag, Callback callback, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void isCurrentApp() {
        activity.shareInvite();
    }

    @Override
    public void onRewarded(boolean rewarded) {
        activity.runOnUiThread(new MultiDispatchTask(27, this, callback));
    }
}
