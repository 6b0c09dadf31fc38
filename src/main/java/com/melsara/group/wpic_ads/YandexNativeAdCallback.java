/*
 * Adapts DefaultAdCallback to the native-ad ready step: it captures the layouts, native ad view
 * and loading callback at construction, and when onCallback fires it passes all of them to
 * YandexAdServiceImpl.runNativeBannerReady.
 */
package com.melsara.group.wpic_ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class YandexNativeAdCallback implements DefaultAdCallback {
    public final YandexAdServiceImpl adService;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;

    public final NativeAdView nativeAdView;
    public final LoadingAdCallback loadingCallback;

    /**
     * Every field is final and set once here, so the callback passes on exactly the views it was
     * created with.
     */
    public YandexNativeAdCallback(YandexAdServiceImpl adService, ConstraintLayout constraintLayout, LinearLayout linearLayout, FrameLayout frameLayout, NativeAdView nativeAdView, LoadingAdCallback loadingCallback) {
        this.adService = adService;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.nativeAdView = nativeAdView;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public final void onCallback() {
        // The service is passed explicitly because runNativeBannerReady is static.
        YandexAdServiceImpl.runNativeBannerReady(adService, constraintLayout, linearLayout, frameLayout, nativeAdView, loadingCallback);
    }
}
