package com.melsara.group.wpic_ads;

/**
 * Hears how an ad's loading and showing went.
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
    }
}
