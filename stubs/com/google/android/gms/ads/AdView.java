// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads;

import android.content.Context;

/** An AdMob banner. */
public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        load("AdMob banner (stand-in)");
    }
}
