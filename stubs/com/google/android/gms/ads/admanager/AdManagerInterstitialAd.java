// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import adstubs.GmaAds;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Shows a full-screen placeholder that a tap closes. */
public class AdManagerInterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AdManagerInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        GmaAds.load(adUnitId, () -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        boolean alreadyShown = shown;
        shown = true;
        GmaAds.show(activity, "Interstitial ad (stand-in)\n" + adUnitId, alreadyShown, this::getFullScreenContentCallback, null);
    }
}
