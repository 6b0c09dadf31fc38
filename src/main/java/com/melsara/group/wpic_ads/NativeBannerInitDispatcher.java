/*
 * Defers either an Ad Manager banner load or a Yandex native banner setup until its network
 * reports initialization success. The adModel and callback fields are typed loosely so both uses
 * fit. For kind 0 they hold a BannerAdModel and a DefaultAdCallback; for kind 1, an AdModel and a
 * NativeAdType.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class NativeBannerInitDispatcher implements NetworkInitCallback {
    public final int kind;
    public final NetworkAdInterface adService;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback loadingCallback;
    public final FrameLayout frameLayout;
    public final Object callback;

    /**
     * Ad Manager form, always kind 0.
     */
    public NativeBannerInitDispatcher(AdManagerAdServiceImpl adService, Activity activity, BannerAdModel adModel, FrameLayout frameLayout, LoadingAdCallback loadingCallback, DefaultAdCallback callback) {
        this.kind = 0;
        this.adService = adService;
        this.activity = activity;
        this.adModel = adModel;
        this.frameLayout = frameLayout;
        this.loadingCallback = loadingCallback;
        this.callback = callback;
    }

    /**
     * Yandex form, always kind 1. The parameter named callback is a NativeAdType.
     */
    public NativeBannerInitDispatcher(YandexAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback loadingCallback, FrameLayout frameLayout, NativeAdType callback) {
        this.kind = 1;
        this.adService = adService;
        this.activity = activity;
        this.adModel = adModel;
        this.loadingCallback = loadingCallback;
        this.frameLayout = frameLayout;
        this.callback = callback;
    }

    @Override
    public final void onInitSuccess() {
        // Kind 0 calls the instance method loadBanner on the service, while kind 1 goes through a
        // static Yandex helper.
        switch (this.kind) {
            case 0:
                ((AdManagerAdServiceImpl) this.adService).loadBanner(this.activity, (BannerAdModel) this.adModel, this.frameLayout, this.loadingCallback, (DefaultAdCallback) this.callback);
                return;
            default:
                YandexAdServiceImpl.runSetupNativeBannerAd((YandexAdServiceImpl) this.adService, this.activity, this.adModel, this.loadingCallback, this.frameLayout, (NativeAdType) this.callback);
                return;
        }
    }
}
