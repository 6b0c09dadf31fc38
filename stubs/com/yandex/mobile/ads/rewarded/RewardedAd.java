// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import adstubs.AdStubs;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Shows a full-screen placeholder that a tap closes: shown and impression; on closing, the reward and then
 * dismissed.
 */
public class RewardedAd {
    private final String adUnitId;
    private RewardedAdEventListener listener;
    private boolean shown;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            failToShow("The ad has already been shown");
            return;
        }
        shown = true;
        boolean showing = AdStubs.showFullScreen(activity, "Rewarded ad (stand-in)\n" + adUnitId,
                () -> {
                    if (listener != null) {
                        listener.onAdShown();
                        listener.onAdImpression(new ImpressionData());
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onRewarded(new Reward(1, "reward"));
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
