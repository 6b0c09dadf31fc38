/*
 * Bundles a deferred task for the ad services or the consent manager as a Runnable, with two
 * untyped slots whose meaning depends on kind. Each case casts first and second to the types its
 * target expects. A mismatched pair therefore fails with ClassCastException only when the task
 * runs, not when it is built.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.ump.FormError;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Generic form: the caller supplies kind and must pair it with values of the types that case
     * casts to.
     */
    public AdTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for kind 3. The activity is stored in second and the listener in first, the reverse
     * of the argument order.
     */
    public AdTaskRunnable(Activity second, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Kinds 4 and 5 expect a FormError and an Exception in second. Kind 6 and any unlisted
        // value run setConsentInformation with first as the manager and second as a Context.
        switch (this.kind) {
            // Kinds 0 and 1 take the service in first and the activity in second.
            case 0:
                AdManagerAdServiceImpl.initializeMobileAdsSdk((AdManagerAdServiceImpl) this.first, (Activity) this.second);
                return;
            case 1:
                AdMobAdServiceImpl.initializeMobileAdsSdk((AdMobAdServiceImpl) this.first, (Activity) this.second);
                return;
            case 2:
                AdsServiceImpl.hideNativeBannerLayout((NativeAdType) this.first, (FrameLayout) this.second);
                return;
            case 3:
                GoogleMobileAdsConsentManager.showConsentFormIfRequired((Activity) this.second, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.first);
                return;
            case 4:
                GoogleMobileAdsConsentManager.reportFormError((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.first, (FormError) this.second);
                return;
            case 5:
                GoogleMobileAdsConsentManager.reportGatheringException((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.first, (Exception) this.second);
                return;
            default:
                ((GoogleMobileAdsConsentManager) this.first).setConsentInformation((Context) this.second);
                return;
        }
    }
}
