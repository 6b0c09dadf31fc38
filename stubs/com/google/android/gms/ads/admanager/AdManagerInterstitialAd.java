// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import adstubs.FullScreenAd;
import adstubs.GmaAds;


/** Shows a full-screen placeholder that a tap closes. */
public class AdManagerInterstitialAd extends FullScreenAd {

    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        GmaAds.load(adUnitId, () -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        showPlaceholder(activity, "Interstitial ad (stand-in)", null);
    }
}
