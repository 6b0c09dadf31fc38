/*
 * Init-success hook for a network ad load. Once initialization succeeds, it calls loadAdOnInit on
 * the Ad Manager service for kind 0, or on the AdMob service for any other kind.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class NetworkAdInitDispatcher implements NetworkInitCallback {
    public final int kind;
    /**
     * Typed as the shared interface but cast to a concrete service in onInitSuccess, so the
     * instance must match kind. For example, kind 1 needs an AdMobAdServiceImpl.
     */
    public final NetworkAdInterface networkAd;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback loadingCallback;

    public NetworkAdInitDispatcher(NetworkAdInterface networkAd, Activity activity, AdModel adModel, LoadingAdCallback loadingCallback, int i) {
        this.kind = i;
        this.networkAd = networkAd;
        this.activity = activity;
        this.adModel = adModel;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public final void onInitSuccess() {
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.loadAdOnInit((AdManagerAdServiceImpl) this.networkAd, this.activity, this.adModel, this.loadingCallback);
                return;
            default:
                AdMobAdServiceImpl.loadAdOnInit((AdMobAdServiceImpl) this.networkAd, this.activity, this.adModel, this.loadingCallback);
                return;
        }
    }
}
