// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import adstubs.YandexAds;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        String adUnitId = configuration.getAdUnitId();
        YandexAds.load(adUnitId, () -> {
            if (listener != null) {
                listener.onAdLoaded(new RewardedAd(adUnitId));
            }
        }, error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
