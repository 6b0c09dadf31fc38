package com.melsara.group.wpic_ads;

/**
 * Told when an interstitial is about to be shown.
 */
public interface OnInterstitialShow {
    void onShowAd();
}
