// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import adstubs.AdStubs;
import adstubs.GmaAds;

/** A banner (AdMob's or Ad Manager's): once loaded it shows a plain placeholder with a label, of the ad size. */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    protected BaseAdView(Context context) {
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

    /** Releases the banner: it shows nothing and hears no more of its load. */
    public void destroy() {
        adListener = null;
        removeAllViews();
    }

    /** The listener is read when the load completes, on the main looper; the impression follows the load. */
    protected void load(String label) {
        GmaAds.load(adUnitId, () -> {
            removeAllViews();
            AdSize size = adSize == null ? AdSize.BANNER : adSize;
            TextView placeholder = AdStubs.placeholder(getContext(), label);
            placeholder.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            });
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, AdStubs.dp(getContext(), size.getHeight())));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            AdStubs.post(() -> {
                if (adListener != null) {
                    adListener.onAdImpression();
                }
            });
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
