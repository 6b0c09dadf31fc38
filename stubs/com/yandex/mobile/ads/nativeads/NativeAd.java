// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

import adstubs.AdStubs;

/** A native ad whose assets are plain placeholder texts; it has no images and no rating. */
public final class NativeAd {
    private final String adUnitId;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Fills the bound views: the texts it has, a placeholder in the media view; the other views are hidden. */
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder == null || binder.nativeAdView == null) {
            throw new NativeAdException("No native ad view to bind to");
        }
        setText(binder.titleView, "Native ad (stand-in)");
        setText(binder.bodyView, "A placeholder ad: no network here.");
        setText(binder.callToActionView, "Open");
        setText(binder.sponsoredView, "Ad");
        setText(binder.domainView, null);
        setText(binder.ageView, null);
        setText(binder.priceView, null);
        setText(binder.reviewCountView, null);
        setText(binder.warningView, null);
        for (View view : new View[]{binder.faviconView, binder.feedbackView, binder.iconView, binder.ratingView}) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        if (binder.mediaView != null) {
            binder.mediaView.removeAllViews();
            binder.mediaView.addView(AdStubs.placeholder(binder.mediaView.getContext(), "Ad media (stand-in)"),
                    new MediaView.LayoutParams(MediaView.LayoutParams.MATCH_PARENT, MediaView.LayoutParams.MATCH_PARENT));
            binder.mediaView.setVisibility(View.VISIBLE);
        }
    }

    /** A short description of the ad. */
    public String getInfo() {
        return "stand-in native ad for " + adUnitId;
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
