package com.melsara.group.wpic_ads;

/**
 * Runs once an interstitial has been shown (or skipped), e.g. to restart the interval timer.
 */
public interface OnInterstitialShow {
    void onShowAd();
}
