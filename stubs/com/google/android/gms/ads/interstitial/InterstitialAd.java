// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import adstubs.FullScreenAd;
import adstubs.GmaAds;

import com.google.android.gms.ads.AdRequest;

/** An AdMob interstitial: shows a full-screen placeholder that a tap closes. */
public class InterstitialAd extends FullScreenAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        GmaAds.load(adUnitId, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        showPlaceholder(activity, "AdMob interstitial (stand-in)", null);
    }
}
