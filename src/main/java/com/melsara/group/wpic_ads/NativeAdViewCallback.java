/*
 * When fired, binds a loaded native ad into its views by calling bindNativeAdViews on the Ad
 * Manager or AdMob service. It passes the layouts, NativeAdView, activity and loading callback it
 * captured. Each constructor fixes kind by the service type it accepts and takes its arguments in
 * the order its target method expects.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewCallback implements DefaultAdCallback {
    public final int kind;
    /**
     * Stored as the shared interface and cast back to the concrete service in onCallback. Because
     * kind is tied to the constructor used, the cast always matches.
     */
    public final NetworkAdInterface adService;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final NativeAdView nativeAdView;
    public final Activity activity;
    public final LoadingAdCallback loadingCallback;

    /**
     * Ad Manager form, kind 0; the argument order matches
     * AdManagerAdServiceImpl.bindNativeAdViews.
     */
    public NativeAdViewCallback(AdManagerAdServiceImpl adService, ConstraintLayout constraintLayout, LinearLayout linearLayout, FrameLayout frameLayout, NativeAdView nativeAdView, Activity activity, LoadingAdCallback loadingCallback) {
        this.kind = 0;
        this.adService = adService;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.nativeAdView = nativeAdView;
        this.activity = activity;
        this.loadingCallback = loadingCallback;
    }

    /**
     * AdMob form, kind 1. The frame layout and NativeAdView come before the constraint and linear
     * layouts, as in AdMobAdServiceImpl.bindNativeAdViews.
     */
    public NativeAdViewCallback(AdMobAdServiceImpl adService, FrameLayout frameLayout, NativeAdView nativeAdView, Activity activity, ConstraintLayout constraintLayout, LinearLayout linearLayout, LoadingAdCallback loadingCallback) {
        this.kind = 1;
        this.adService = adService;
        this.frameLayout = frameLayout;
        this.nativeAdView = nativeAdView;
        this.activity = activity;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public final void onCallback() {
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.bindNativeAdViews((AdManagerAdServiceImpl) this.adService, this.constraintLayout, this.linearLayout, this.frameLayout, this.nativeAdView, this.activity, this.loadingCallback);
                return;
            default:
                AdMobAdServiceImpl.bindNativeAdViews((AdMobAdServiceImpl) this.adService, this.frameLayout, this.nativeAdView, this.activity, this.constraintLayout, this.linearLayout, this.loadingCallback);
                return;
        }
    }
}
