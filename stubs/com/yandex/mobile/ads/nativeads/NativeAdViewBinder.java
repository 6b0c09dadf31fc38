// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The asset views of one native ad layout; a view left unset (or not found) stays null. */
public final class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    final TextView ageView;
    final TextView bodyView;
    final TextView callToActionView;
    final TextView domainView;
    final ImageView faviconView;
    final ImageView feedbackView;
    final ImageView iconView;
    final MediaView mediaView;
    final TextView priceView;
    final View ratingView;
    final TextView sponsoredView;
    final TextView reviewCountView;
    final TextView titleView;
    final TextView warningView;

    private NativeAdViewBinder(Builder b) {
        nativeAdView = b.nativeAdView;
        ageView = b.ageView;
        bodyView = b.bodyView;
        callToActionView = b.callToActionView;
        domainView = b.domainView;
        faviconView = b.faviconView;
        feedbackView = b.feedbackView;
        iconView = b.iconView;
        mediaView = b.mediaView;
        priceView = b.priceView;
        ratingView = b.ratingView;
        sponsoredView = b.sponsoredView;
        reviewCountView = b.reviewCountView;
        titleView = b.titleView;
        warningView = b.warningView;
    }

    public static final class Builder {
        private final NativeAdView nativeAdView;
        private TextView ageView;
        private TextView bodyView;
        private TextView callToActionView;
        private TextView domainView;
        private ImageView faviconView;
        private ImageView feedbackView;
        private ImageView iconView;
        private MediaView mediaView;
        private TextView priceView;
        private View ratingView;
        private TextView sponsoredView;
        private TextView reviewCountView;
        private TextView titleView;
        private TextView warningView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setAgeView(TextView view) {
            ageView = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            bodyView = view;
            return this;
        }

        public Builder setCallToActionView(TextView view) {
            callToActionView = view;
            return this;
        }

        public Builder setDomainView(TextView view) {
            domainView = view;
            return this;
        }

        public Builder setFaviconView(ImageView view) {
            faviconView = view;
            return this;
        }

        public Builder setFeedbackView(ImageView view) {
            feedbackView = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            iconView = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            mediaView = view;
            return this;
        }

        public Builder setPriceView(TextView view) {
            priceView = view;
            return this;
        }

        public <T extends View & Rating> Builder setRatingView(T view) {
            ratingView = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            sponsoredView = view;
            return this;
        }

        public Builder setReviewCountView(TextView view) {
            reviewCountView = view;
            return this;
        }

        public Builder setTitleView(TextView view) {
            titleView = view;
            return this;
        }

        public Builder setWarningView(TextView view) {
            warningView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
