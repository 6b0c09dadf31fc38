/*
 * When fired, starts a load through AdsServiceImpl using the service, activity, model and loading
 * callback captured at construction.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class AdsServiceCallback implements DefaultAdCallback {
    /**
     * 0 loads an interstitial, 1 a rewarded ad, and any other value takes the rewarded fallback
     * path.
     */
    public final int kind;
    public final AdsServiceImpl adsService;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback loadingCallback;

    public AdsServiceCallback(AdsServiceImpl adsService, Activity activity, AdModel adModel, LoadingAdCallback loadingCallback, int i) {
        this.kind = i;
        this.adsService = adsService;
        this.activity = activity;
        this.adModel = adModel;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public final void onCallback() {
        // All three branches take identical arguments, so the callback's only effect is picking
        // which static loader runs.
        switch (this.kind) {
            case 0:
                AdsServiceImpl.loadInterstitialForImpl(this.adsService, this.activity, this.adModel, this.loadingCallback);
                return;
            case 1:
                AdsServiceImpl.loadRewardedForImpl(this.adsService, this.activity, this.adModel, this.loadingCallback);
                return;
            default:
                AdsServiceImpl.loadRewardedFallbackForImpl(this.adsService, this.activity, this.adModel, this.loadingCallback);
                return;
        }
    }
}
