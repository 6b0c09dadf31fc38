/*
 * Implements MaxAdService for the MAX network. Initialization state lives in static flags and a
 * static callback list, so every instance shares it. initMaxAds answers at once when the
 * initialized flag is set; otherwise it queues the callback and marks initialization as requested.
 * Several setup methods have empty bodies here, and two final overloads route to the interface's
 * default implementations.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class MaxAdServiceImpl implements MaxAdService {
    private final LogService logService;

    /**
     * Static, so both the requested flag and the completed flag are held per process, not per
     * instance.
     */
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private static final AtomicBoolean isMobileAdsInitialized = new AtomicBoolean(false);

    /**
     * Callbacks waiting for initialization to finish, held in one static list shared by all
     * instances.
     */
    private static final List<NetworkInitCallback> initCallbacks = new ArrayList<>();

    public MaxAdServiceImpl(LogService logService) {
        this.logService = logService;
    }

    @Override
    public void initMaxAds(Activity activity, NetworkInitCallback callback) {
        // Already initialized: the callback runs synchronously on the caller's thread.
        if (isMobileAdsInitialized.get()){
            callback.onInitSuccess();
        }
        else {
            // The callback is added on every call, so calling initMaxAds twice before
            // initialization completes queues it twice.
            initCallbacks.add(callback);
            // The previous value returned by getAndSet is discarded; the flag only records that
            // initialization was requested.
            isMobileAdsInitializeCalled.getAndSet(true);
        }
    }

    @Override
    public void destroyNativeAd() {

    }

    @Override
    public boolean hasNativeAdLoaded() {
        return false;
    }

    @Override
    public void setupBannerAd(Activity activity, BannerAdModel bannerAdModel, boolean loadAdOnReady, FrameLayout adPlaceholder, boolean restore, LoadingAdCallback loadingCallback) {

    }

    @Override
    public void setupInterstitialAd(Activity activity, AdModel interstitialAdModel, boolean loadAdOnReady, LoadingAdCallback loadingAdCallback, DefaultAdCallback defaultAdCallback) {

    }

    @Override
    public void setupRewardedAd(Activity activity, AdModel rewardedAdModel, boolean loadAdOnReady, LoadingAdCallback loadingAdCallback) {

    }

    @Override
    public void setupNativeBannerAd(Activity activity, @Nullable FrameLayout adPlaceholder, AdModel nativeAdModel, NativeAdType nativeAdType, @Nullable LoadingAdCallback loadingAdCallback) {

    }

    /**
     * These final overloads hand off to the interface defaults, so subclasses
     * cannot bypass them.
     */
    @Override
    public final void setupBannerAd(final Activity activity, final BannerAdModel adModel, final FrameLayout adPlaceholder, final boolean destroyIfLoaded, final LoadingAdCallback loadingAdCallback, DefaultAdCallback defaultAdCallback) {
        // The Interface.super form calls MaxAdService's default body directly, not any method
        // inherited from a class.
        MaxAdService.super.setupBannerAd(activity, adModel, adPlaceholder, destroyIfLoaded, loadingAdCallback, defaultAdCallback);
    }

    @Override
    public final void setupRewardedAd(final Activity activity, final AdModel adModel, final LoadingAdCallback loadingAdCallback, final DefaultAdCallback defaultAdCallback) {
        MaxAdService.super.setupRewardedAd(activity, adModel, loadingAdCallback, defaultAdCallback);
    }

    @Override
    public boolean isInterstitialReady(Activity activity) {
        AdsUtil.getInterstitialAd(NetworksType.MAX);
        return false;
    }

    @Override
    public void showInterstitial(Activity activity, RewardedCallback rewardedCallback, OnInterstitialShow defaultAdCallback) {
        AdsUtil.getInterstitialAd(NetworksType.MAX);
    }

    @Override
    public boolean isRewardedReady(Activity activity) {
        AdsUtil.getRewardedAd(NetworksType.MAX);
        return false;
    }

    @Override
    public void showRewarded(Activity activity, final RewardedCallback rewardedCallback) {
        AdsUtil.getRewardedAd(NetworksType.MAX);
    }

}
