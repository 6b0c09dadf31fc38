package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * What every ad network service offers to AdsServiceImpl. The two default methods are the
 * variants with a fallback callback, which only the AdMob route uses; a network that has no use
 * for them does nothing.
 */
public interface NetworkAdInterface {

    void setupBannerAd(Activity activity, BannerAdModel adModel, boolean needReload, FrameLayout container, boolean isSecond, LoadingAdCallback callback);

    void setupInterstitialAd(Activity activity, AdModel adModel, boolean needReload, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback);

    void setupRewardedAd(Activity activity, AdModel adModel, boolean needReload, LoadingAdCallback callback);

    void setupNativeBannerAd(Activity activity, FrameLayout container, AdModel adModel, NativeAdType nativeAdType, LoadingAdCallback callback);

    boolean isInterstitialReady(Activity activity);

    void showInterstitial(Activity activity, RewardedCallback rewardedCallback, OnInterstitialShow onInterstitialShow);

    boolean isRewardedReady(Activity activity);

    void showRewarded(Activity activity, RewardedCallback rewardedCallback);

    boolean hasNativeAdLoaded();

    void destroyNativeAd();

    default void setupBannerAd(Activity activity, BannerAdModel adModel, FrameLayout container, boolean isSecond, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback) {
    }

    default void setupRewardedAd(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback) {
    }
}
