// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import adstubs.AdStubs;
import adstubs.YandexAds;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;

/** A banner: once loaded it shows a plain placeholder with a label, of the ad size. */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        YandexAds.load(adUnitId, () -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            TextView label = AdStubs.placeholder(getContext(), "Banner ad (stand-in)");
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            int width = adSize == null ? LayoutParams.MATCH_PARENT : AdStubs.dp(getContext(), adSize.getWidth());
            int height = AdStubs.dp(getContext(), adSize == null ? 50 : adSize.getHeight());
            addView(label, new LayoutParams(width, height));
            if (listener != null) {
                listener.onAdLoaded();
            }
            AdStubs.post(() -> {
                if (listener != null && !destroyed) {
                    listener.onImpression(new ImpressionData());
                }
            });
        }, error -> {
            if (listener != null && !destroyed) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    /** Drops the ad: a load still under way reports nothing. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
