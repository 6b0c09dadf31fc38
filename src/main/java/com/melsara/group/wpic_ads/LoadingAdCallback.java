package com.melsara.group.wpic_ads;

/**
 * Load and show events of banners, interstitials, rewarded and native ads.
 */
public interface LoadingAdCallback extends CustomAdModel.CustomAdModelCallback {
    void onBannerFailToLoad();

    void onBannerLoadSuccess();

    void onFailToLoadInterstitial();

    void onFailToLoadRewarded();

    void onInterstitialDismiss();

    void onInterstitialLoad();

    void onInterstitialShow();

    void onNativeFailToLoad();

    void onNativeLoadSuccess();

    void onNativeOpenLoad();

    default void onRestartBanner() {
        LoadingAdCallbackDefaults.restartBanner(this);
    }
}
