// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import adstubs.AdStubs;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Shows a full-screen placeholder that a tap closes: shown and impression, then dismissed. */
public class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            failToShow("The ad has already been shown");
            return;
        }
        shown = true;
        boolean showing = AdStubs.showFullScreen(activity, "Interstitial ad (stand-in)\n" + adUnitId,
                () -> {
                    if (listener != null) {
                        listener.onAdShown();
                        listener.onAdImpression(new ImpressionData());
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                });
        if (!showing) {
            failToShow("The activity can't show the ad");
        }
    }

    private void failToShow(String description) {
        AdStubs.post(() -> {
            if (listener != null) {
                listener.onAdFailedToShow(new AdError(description));
            }
        });
    }
}
