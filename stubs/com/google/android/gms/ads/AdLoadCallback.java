// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads;

/** Load callback of the full-screen formats. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
