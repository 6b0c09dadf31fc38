/*
 * Postpones an AdMob full-screen ad load until initialization succeeds. It then forwards the
 * service, activity, model and both callbacks to one of six static loaders. Every branch receives
 * the same five arguments in the same order, so adding a format means adding a case and a matching
 * loader.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class AdMobInitDispatcher implements NetworkInitCallback {
    /**
     * 0 is interstitial, 1 rewarded, 2 rewarded interstitial, 3 app open and 4 interval
     * interstitial. Any other value, for example 5 or -1, loads the secondary interstitial.
     */
    public final int kind;
    public final AdMobAdServiceImpl adService;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback loadingCallback;
    /**
     * Passed to the loader unchanged; this class never invokes it itself.
     */
    public final DefaultAdCallback defaultCallback;

    public AdMobInitDispatcher(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback loadingCallback, DefaultAdCallback defaultCallback, int i) {
        this.kind = i;
        this.adService = adService;
        this.activity = activity;
        this.adModel = adModel;
        this.loadingCallback = loadingCallback;
        this.defaultCallback = defaultCallback;
    }

    @Override
    public final void onInitSuccess() {
        // Each case returns at once, so exactly one loader runs per onInitSuccess call.
        switch (this.kind) {
            case 0:
                AdMobAdServiceImpl.loadInterstitialOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            case 1:
                AdMobAdServiceImpl.loadRewardedOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            case 2:
                AdMobAdServiceImpl.loadRewardedInterstitialOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            case 3:
                AdMobAdServiceImpl.loadAppOpenOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            case 4:
                AdMobAdServiceImpl.loadIntervalInterstitialOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            default:
                AdMobAdServiceImpl.loadSecondaryInterstitialOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
        }
    }
}
