/*
 * Declares the ad operations offered to the app. These cover loading banners, native banners,
 * interstitials and rewarded ads into an activity, opening full-screen ads, starting the
 * interstitial and rate countdowns, and asking whether ads are ready. Load methods report through
 * LoadingAdCallback, and open methods report through RewardedCallback.
 * openInterstitialIntervalCallback also takes a DefaultAdCallback for when it is done.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public interface AdsService {

    void loadBanner(FragmentActivity fragment, FrameLayout adContainer, int layoutPosition, LoadingAdCallback callback);
    /**
     * This overload lets the caller choose an anchored banner through isAnchoredBannerRequested.
     * The shorter overload leaves that choice to the implementation.
     */
    void loadBanner(FragmentActivity fragment, FrameLayout adContainer, boolean isAnchoredBannerRequested, int layoutPosition, LoadingAdCallback callback);

    void loadInterstitial(Activity activity, int count, LoadingAdCallback loadInterstitialCallback);

    void startCounterForCollageSaveInterstitial();

    void startCounterForEditPhotoInterstitial();

    void openInterstitialIntervalCallback(FragmentActivity activity, RewardedCallback dismissRewardedCallback, DefaultAdCallback doneCallback);

    void openAdInspector(Activity activity);

    void loadRewarded(Activity activity, int count, RewardedAdType rewardedAdType, LoadingAdCallback loadRewardedCallback);

    void openInterstitial(FragmentActivity activity, RewardedCallback dismissRewardedCallback);

    void openInterstitialInterval(FragmentActivity activity, RewardedCallback dismissRewardedCallback);

    void openRewarded(FragmentActivity activity, RewardedCallback dismissRewardedCallback);
    void openInterstitialIntervalSecondary(FragmentActivity activity, boolean isSaveAsImage, RewardedCallback dismissRewardedCallback);

    void loadRateCountDown(DefaultAdCallback dismissRewardedCallback);

    void stopRateCountDown();

    boolean isReadyRewarded(FragmentActivity activity);

    RewardAdModel getFirstRewardedAdModel();

    void setupNativeBannerAd(NativeAdType nativeAdType, Activity activity, FrameLayout destinationView, int layoutId, boolean isFullScreen, boolean isSetAdSize, LoadingAdCallback loadBannerCallback);

    boolean hasNativeAdLoaded();

    void destroyNativeBanner();

    boolean timerIsReadyToShowInterstitial();
}
