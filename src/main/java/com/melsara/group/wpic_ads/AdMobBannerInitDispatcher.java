/*
 * Defers an AdMob banner request until network initialization succeeds. The two constructors take
 * the same six values in different orders, and that order alone fixes kind. A caller therefore
 * picks the loader by which signature it uses.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class AdMobBannerInitDispatcher implements NetworkInitCallback {
    public final int kind;
    public final AdMobAdServiceImpl adService;
    public final Activity activity;
    public final BannerAdModel bannerModel;
    public final FrameLayout frameLayout;
    public final LoadingAdCallback loadingCallback;
    public final DefaultAdCallback callback;

    /**
     * Order service, model, loading callback, activity, layout, callback sets kind 0, which later
     * runs loadBannerOnInit.
     */
    public AdMobBannerInitDispatcher(AdMobAdServiceImpl adService, BannerAdModel bannerModel, LoadingAdCallback loadingCallback, Activity activity, FrameLayout frameLayout, DefaultAdCallback callback) {
        this.kind = 0;
        this.adService = adService;
        this.bannerModel = bannerModel;
        this.loadingCallback = loadingCallback;
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.callback = callback;
    }

    /**
     * Order service, activity, model, layout, loading callback, callback sets kind 1, which later
     * runs loadBannerViewOnInit.
     */
    public AdMobBannerInitDispatcher(AdMobAdServiceImpl adService, Activity activity, BannerAdModel bannerModel, FrameLayout frameLayout, LoadingAdCallback loadingCallback, DefaultAdCallback callback) {
        this.kind = 1;
        this.adService = adService;
        this.activity = activity;
        this.bannerModel = bannerModel;
        this.frameLayout = frameLayout;
        this.loadingCallback = loadingCallback;
        this.callback = callback;
    }

    @Override
    public final void onInitSuccess() {
        // Both branches pass the stored values in one fixed order, whichever constructor filled
        // them.
        switch (this.kind) {
            case 0:
                AdMobAdServiceImpl.loadBannerOnInit(this.adService, this.activity, this.bannerModel, this.frameLayout, this.loadingCallback, this.callback);
                return;
            default:
                AdMobAdServiceImpl.loadBannerViewOnInit(this.adService, this.activity, this.bannerModel, this.frameLayout, this.loadingCallback, this.callback);
                return;
        }
    }
}
