/*
 * Holds a full-screen ad load request until the network reports initialization success. It then
 * hands every captured argument to the matching static loader in AdManagerAdServiceImpl. The
 * fields are final and set once, so the load that runs uses exactly the values supplied before
 * initialization started.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class AdManagerInitDispatcher implements NetworkInitCallback {
    /**
     * Kind chooses the format: 0 is interstitial, 1 is rewarded, 2 is rewarded interstitial, and
     * any other value is app open.
     */
    public final int kind;
    public final AdManagerAdServiceImpl adService;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback loadingCallback;
    public final DefaultAdCallback defaultCallback;

    public AdManagerInitDispatcher(AdManagerAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback loadingCallback, DefaultAdCallback defaultCallback, int i) {
        this.kind = i;
        this.adService = adService;
        this.activity = activity;
        this.adModel = adModel;
        this.loadingCallback = loadingCallback;
        this.defaultCallback = defaultCallback;
    }

    @Override
    public final void onInitSuccess() {
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.loadInterstitialOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            case 1:
                AdManagerAdServiceImpl.loadRewardedOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            case 2:
                AdManagerAdServiceImpl.loadRewardedInterstitialOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
            // For example, kind 3 and a stray value such as 7 both load an app-open ad.
            default:
                AdManagerAdServiceImpl.loadAppOpenOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.defaultCallback);
                return;
        }
    }
}
