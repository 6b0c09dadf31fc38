/*
 * Runnable that shows an AdMob rewarded or rewarded-interstitial ad on an activity, passing the
 * captured RewardedCallback along.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class RewardedAdRunnable implements Runnable {
    /**
     * 0 shows a rewarded ad; any other value shows a rewarded interstitial.
     */
    public final int kind;
    public final AdMobAdServiceImpl adService;
    /**
     * Typed as Object and passed on without a cast, so its real type is settled by the show
     * methods.
     */
    public final Object adUnitId;
    public final Activity activity;
    public final RewardedCallback rewardedCallback;

    public RewardedAdRunnable(AdMobAdServiceImpl adService, Object adUnitId, Activity activity, RewardedCallback rewardedCallback, int i) {
        this.kind = i;
        this.adService = adService;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.rewardedCallback = rewardedCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdMobAdServiceImpl.showRewardedAd(this.adService, this.adUnitId, this.activity, this.rewardedCallback);
                return;
            default:
                AdMobAdServiceImpl.showRewardedInterstitialAd(this.adService, this.adUnitId, this.activity, this.rewardedCallback);
                return;
        }
    }
}
