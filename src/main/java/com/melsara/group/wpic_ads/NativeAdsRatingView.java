/*
 * A RatingBar that also implements the Yandex native ads Rating interface, so it can be bound
 * where that SDK expects a rating view.
 */
package com.melsara.group.wpic_ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.yandex.mobile.ads.nativeads.Rating;

class NativeAdsRatingView extends AppCompatRatingBar implements Rating {

    public NativeAdsRatingView(Context context) {
        this(context, null);
    }

    public NativeAdsRatingView(Context context, AttributeSet attributeSet) {
        // Defaults to appcompat's ratingBarStyle, so an instance built in code or inflated without
        // a style gets the standard rating bar look.
        this(context, attributeSet, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public NativeAdsRatingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
