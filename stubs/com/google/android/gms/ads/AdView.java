// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstubs.AdStubs;
import adstubs.GmaAds;

/** An AdMob banner: once loaded it shows a plain placeholder with a label, of the ad size. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the load completes, on the main looper. */
    public void loadAd(AdRequest request) {
        GmaAds.load(adUnitId, () -> {
            removeAllViews();
            AdSize size = adSize == null ? AdSize.BANNER : adSize;
            android.widget.TextView label = AdStubs.placeholder(getContext(), "AdMob banner (stand-in)");
            label.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            });
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, AdStubs.dp(getContext(), size.getHeight())));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
