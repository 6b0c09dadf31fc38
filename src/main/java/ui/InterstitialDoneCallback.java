package ui;

import app.locale.Callback;

import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.RewardedCallback;

/**
 * Kind 23: goes on with the frame the user chose once the interstitial shown before it is over.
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
        callback.onCallback();
    }
}
