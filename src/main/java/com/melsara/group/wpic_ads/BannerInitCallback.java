/*
 * Defers a banner request until network initialization succeeds, routing it to Ad Manager or
 * AdMob. The callback field has two meanings: it holds a DefaultAdCallback for kind 0 and an
 * Activity for every other kind. Each branch casts it accordingly.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class BannerInitCallback implements NetworkInitCallback {
    public final int kind;
    public final NetworkAdInterface networkAd;
    public final BannerAdModel bannerModel;
    public final FrameLayout frameLayout;
    public final LoadingAdCallback loadingCallback;
    public final Object callback;

    /**
     * Always kind 0: the Ad Manager banner-view load, which needs a DefaultAdCallback and no
     * activity.
     */
    public BannerInitCallback(AdManagerAdServiceImpl networkAd, BannerAdModel bannerModel, LoadingAdCallback loadingCallback, FrameLayout frameLayout, DefaultAdCallback callback) {
        this.kind = 0;
        this.networkAd = networkAd;
        this.bannerModel = bannerModel;
        this.loadingCallback = loadingCallback;
        this.frameLayout = frameLayout;
        this.callback = callback;
    }

    /**
     * The activity goes into callback. With i of 1, networkAd is cast to AdManagerAdServiceImpl;
     * with any other non-zero i, it is cast to AdMobAdServiceImpl, so the service passed must
     * match i. An i of 0 would cast the activity to DefaultAdCallback.
     */
    public BannerInitCallback(NetworkAdInterface networkAd, Activity activity, BannerAdModel bannerModel, FrameLayout frameLayout, LoadingAdCallback loadingCallback, int i) {
        this.kind = i;
        this.networkAd = networkAd;
        this.callback = activity;
        this.bannerModel = bannerModel;
        this.frameLayout = frameLayout;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public final void onInitSuccess() {
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.loadBannerViewOnInit((AdManagerAdServiceImpl) this.networkAd, this.bannerModel, this.loadingCallback, this.frameLayout, (DefaultAdCallback) this.callback);
                return;
            case 1:
                AdManagerAdServiceImpl.showBannerOnInit((AdManagerAdServiceImpl) this.networkAd, (Activity) this.callback, this.bannerModel, this.frameLayout, this.loadingCallback);
                return;
            default:
                AdMobAdServiceImpl.showBannerOnInit((AdMobAdServiceImpl) this.networkAd, (Activity) this.callback, this.bannerModel, this.frameLayout, this.loadingCallback);
                return;
        }
    }
}
