/*
 * Serves two unrelated callbacks through one untyped target. An interstitial show event starts the
 * countdown timer on an AdServiceHelper, and a consent-info update failure is passed on to the
 * consent manager's form-error dispatch.
 */
package com.melsara.group.wpic_ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureListener implements OnInterstitialShow, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final Object target;

    public ConsentFailureListener(Object target) {
        this.target = target;
    }

    @Override
    public void onShowAd() {
        ((AdServiceHelper) target).startCountdownTimer();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        GoogleMobileAdsConsentManager.dispatchFormError((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) target, formError);
    }
}
