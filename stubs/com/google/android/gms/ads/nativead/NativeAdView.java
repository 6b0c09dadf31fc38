// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import adstubs.AdStubs;

import com.google.android.gms.ads.AdListener;

/** The root of a native ad's layout: holds the asset views, and reports clicks on them to the ad's listener. */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View starRatingView) {
        this.starRatingView = starRatingView;
    }

    /** Registers the ad with this view: a click on an asset view is the ad's click; the impression follows. */
    public void setNativeAd(NativeAd nativeAd) {
        AdListener listener = nativeAd == null ? null : nativeAd.getAdListener();
        View.OnClickListener click = listener == null ? null : v -> {
            listener.onAdClicked();
        };
        for (View view : new View[]{headlineView, bodyView, callToActionView, iconView, mediaView}) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        if (listener != null) {
            AdStubs.post(listener::onAdImpression);
        }
    }
}
