/*
 * Maps a native-ad load callback and two consent callbacks onto static handlers in the Ad Manager
 * service, the AdMob service and the consent manager. What first and second hold depends on which
 * callback the instance is registered for. For consent gathering and native-ad loads they are a
 * service and a callback; for consent-info success they are an activity and a listener.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;

public final class AdConsentListener implements NativeAd.OnNativeAdLoadedListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdConsentListener(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public void consentGatheringComplete(String consentGatheringError) {
        // Here kind 1 selects Ad Manager and every other value, including 0, selects AdMob. In
        // onNativeAdLoaded below, kind 0 is the one that selects Ad Manager.
        switch (this.kind) {
            case 1:
                AdManagerAdServiceImpl.onConsentGathered((AdManagerAdServiceImpl) this.first, (NetworkInitCallback) this.second, consentGatheringError);
                return;
            default:
                AdMobAdServiceImpl.onConsentGathered((AdMobAdServiceImpl) this.first, (NetworkInitCallback) this.second, consentGatheringError);
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Ignores kind. first must be an Activity and second a consent listener, or the casts
        // throw.
        GoogleMobileAdsConsentManager.scheduleConsentGathering((Activity) this.first, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.second);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.handleNativeAdLoaded((AdManagerAdServiceImpl) this.first, (NativeAdViewCallback) this.second, nativeAd);
                return;
            default:
                AdMobAdServiceImpl.handleNativeAdLoaded((AdMobAdServiceImpl) this.first, (NativeAdViewCallback) this.second, nativeAd);
                return;
        }
    }
}
