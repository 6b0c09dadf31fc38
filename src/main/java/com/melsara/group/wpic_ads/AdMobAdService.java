package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Google AdMob network, the one that uses NetworkAdInterface's variants with a fallback callback. Each
 * setup reports a failed load to its DefaultAdCallback, which lets AdsServiceImpl try another network.
 */
interface AdMobAdService extends NetworkAdInterface {
    void setupBannerAd(Activity activity, BannerAdModel adModel, FrameLayout container, boolean isSecond, LoadingAdCallback callback, DefaultAdCallback failCallback);

    void setupInterstitialAd(Activity activity, AdModel adModel, boolean needReload, LoadingAdCallback callback, DefaultAdCallback failCallback);

    void setupRewardedAd(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback);

    void setupRewardedInterstitialAd(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback);

    void setupNativeBannerAd(Activity activity, FrameLayout container, AdModel adModel, NativeAdType nativeAdType, LoadingAdCallback callback);

    void showInterstitial(Activity activity, RewardedCallback rewardedCallback, OnInterstitialShow onInterstitialShow);

    void showRewarded(Activity activity, RewardedCallback rewardedCallback);

    boolean isRewardedReady(Activity activity);

    boolean isRewardedInterstitialReady(Activity activity);

    boolean hasNativeAdLoaded();

    void destroyNativeAd();
}
