// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import adstubs.YandexAds;

/** Each load gives one placeholder native ad, on the main looper. */
public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        String adUnitId = configuration.adUnitId;
        YandexAds.load(adUnitId, () -> {
            if (listener != null) {
                listener.onAdLoaded(new NativeAd(adUnitId));
            }
        }, error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
