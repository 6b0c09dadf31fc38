package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The app's own ads. The list variants pick the next eligible entry of the whole configured list.
 */
interface CustomAdService extends NetworkAdInterface {
    void initCustomAds(Activity activity, NetworkInitCallback callback);

    void setupBannerAd(Activity activity, BannerAdListModel bannerAdModels, boolean carouselEnable, FrameLayout bannerView, boolean adaptiveBanner, LoadingAdCallback callback);

    void setupInterstitialAd(Activity activity, AdListModel adModels, boolean carouselEnable, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback);

    void setupNativeBannerAd(Activity activity, FrameLayout frameLayout, AdListModel adModels, NativeAdType nativeAdType, LoadingAdCallback callback);

    void setupRewardedAd(Activity activity, RewardAdListModel rewardAdModel, boolean carouselEnable, LoadingAdCallback callback);
}
