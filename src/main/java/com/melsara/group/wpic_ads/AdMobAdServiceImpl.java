package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdMob implementation of AdMobAdService, the AdMob counterpart of AdManagerAdServiceImpl, built on
 * the first commit's AdMob callback classes, which call its steps under these static names: each
 * load waits for consent and the SDK's initialization (AdMobInitDispatcher, AdMobBannerInitDispatcher,
 * AdMobNativeInitDispatcher, AdConsentListener, AdTaskRunnable, AdInitCompleteListener), and each show
 * runs on the UI thread (AdActivityRunnable, RewardedAdRunnable). Every load failure goes to the fail
 * callback given by AdsServiceImpl, which decides whether another network gets the slot.
 * Initialization state, the waiting-callback list and the one cached native ad are static, so every
 * instance shares them.
 */
class AdMobAdServiceImpl implements AdMobAdService {
    private final Context mContext;
    private final LogService logService;

    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private static final AtomicBoolean isMobileAdsInitialized = new AtomicBoolean(false);
    private static final List<NetworkInitCallback> initCallbacks = new ArrayList<>();

    /**
     * A loaded native ad waits here until a call with a non-null container shows it.
     */
    private static NativeAd nativeAd;
    /**
     * The rewarded-interstitial ad is stored apart from the plain rewarded ad, since
     * isRewardedInterstitialReady and showRewarded tell the two apart by type.
     */
    private static RewardedInterstitialAd rewardedInterstitialAd;
    private static AppOpenAd appOpenAd;

    public AdMobAdServiceImpl(Context context, LogService logService) {
        this.mContext = context;
        this.logService = logService;
    }

    /**
     * Runs callback once the Mobile Ads SDK has initialized; only the first caller starts the
     * initialization, later ones wait in the queue.
     */
    private void initAdMobAds(Activity activity, NetworkInitCallback callback) {
        if (activity == null) {
            return;
        }
        if (isMobileAdsInitialized.get()) {
            callback.onInitSuccess();
            return;
        }
        initCallbacks.add(callback);
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        activity.runOnUiThread(new AdTaskRunnable(1, this, activity));
    }

    static void initializeMobileAdsSdk(AdMobAdServiceImpl adService, Activity activity) {
        try {
            MobileAds.initialize(activity, new AdInitCompleteListener(activity, 1));
        } catch (RuntimeException e) {
            adService.logService.logToYandex("mobileAds_admob_initialize_error");
        }
    }

    static void onMobileAdsInitialized(Activity activity, InitializationStatus status) {
        isMobileAdsInitialized.set(true);
        for (NetworkInitCallback cb : initCallbacks) {
            cb.onInitSuccess();
        }
        initCallbacks.clear();
    }

    /**
     * Consent first, as for Ad Manager: the load goes on whatever the outcome, once consent is
     * known or gathered.
     */
    private void showGatherConsent(Activity activity, NetworkInitCallback callback) {
        GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.getInstance(activity);
        if (consentManager.canRequestAds()) {
            callback.onInitSuccess();
        } else {
            consentManager.gatherConsent(activity, new AdConsentListener(0, this, callback));
        }
    }

    static void onConsentGathered(AdMobAdServiceImpl adService, NetworkInitCallback callback, String error) {
        if (error != null) {
            adService.logService.logToYandex("admob_error_consent", error, error);
        }
        callback.onInitSuccess();
    }

    @Override
    public void setupBannerAd(Activity activity, BannerAdModel adModel, FrameLayout container, boolean isSecond, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        showGatherConsent(activity, new AdMobBannerInitDispatcher(this, adModel, callback, activity, container, failCallback));
    }

    @Override
    public void setupBannerAd(Activity activity, BannerAdModel adModel, boolean needReload, FrameLayout container, boolean isSecond, LoadingAdCallback callback) {
        showGatherConsent(activity, new BannerInitCallback(this, activity, adModel, container, callback, 2));
    }

    static void showBannerOnInit(AdMobAdServiceImpl adService, Activity activity, BannerAdModel adModel, FrameLayout container, LoadingAdCallback callback) {
        loadBannerOnInit(adService, activity, adModel, container, callback, callback::onBannerFailToLoad);
    }

    static void loadBannerOnInit(AdMobAdServiceImpl adService, Activity activity, BannerAdModel adModel, FrameLayout container, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.initAdMobAds(activity, new AdMobBannerInitDispatcher(adService, activity, adModel, container, callback, failCallback));
    }

    static void loadBannerViewOnInit(AdMobAdServiceImpl adService, Activity activity, BannerAdModel adModel, FrameLayout container, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.loadBannerView(activity, adModel, container, callback, failCallback);
    }

    private void loadBannerView(Activity activity, BannerAdModel adModel, FrameLayout container, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        String slot = WpicAds.TEST_ADS ? AdMobTestCaseSlots.getBannerSlot(activity) : adModel.getSlot();
        if (!AdsUtil.isNotNullOrEmpty(slot)) {
            logService.logToYandex("admob_error", "banner slot empty banner", "banner slot empty banner");
            failCallback.onCallback();
            return;
        }
        AdView adView = new AdView(mContext);
        adView.setAdUnitId(slot);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                logService.logToYandex("admob_banner_failed", adError.getMessage(), "");
                failCallback.onCallback();
            }

            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
                logService.logToYandex("admob_banner_loaded");
                callback.onBannerLoadSuccess();
            }

            @Override
            public void onAdOpened() {
                logService.logToYandex("admob_banner_show");
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void setupInterstitialAd(Activity activity, AdModel adModel, boolean needReload, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        initAdMobAds(activity, new AdMobInitDispatcher(this, activity, adModel, callback, failCallback, 0));
    }

    static void loadInterstitialOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.loadInterstitial(activity, adModel, callback, failCallback);
    }

    /** The interval and the secondary interstitials load as the plain one; they differ only in when they show. */
    static void loadIntervalInterstitialOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.loadInterstitial(activity, adModel, callback, failCallback);
    }

    static void loadSecondaryInterstitialOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.loadInterstitial(activity, adModel, callback, failCallback);
    }

    /** An AdMob app-open ad held for its next show; AppOpenAdManager shows the app's own. */
    static void loadAppOpenOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        AppOpenAd.load(activity, adModel.getSlot(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                adService.logService.logToYandex("admob_app_open_failed", adError.getMessage(), "");
                failCallback.onCallback();
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                callback.onInterstitialLoad();
            }
        });
    }

    private void loadInterstitial(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        if (AdsUtil.getIsInterstitialLoadRunning(NetworksType.AD_MOB) || AdsUtil.getInterstitialAd(NetworksType.AD_MOB) != null) {
            return;
        }
        String slot = WpicAds.TEST_ADS ? AdMobTestCaseSlots.getInterstitialSlot(activity) : adModel.getSlot();
        if (!AdsUtil.isNotNullOrEmpty(slot)) {
            logService.logToYandex("admob_error", "isNotNullOrEmpty interstitial", "isNotNullOrEmpty interstitial");
            failCallback.onCallback();
            return;
        }
        AdsUtil.setInterstitialLoadRunning(NetworksType.AD_MOB, true);
        AdsUtil.setCurrentInterstitialProvider(NetworksType.AD_MOB);
        InterstitialAd.load(activity, slot, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                logService.logToYandex("admob_interstitial_failed", adError.getMessage(), "");
                AdsUtil.setInterstitialAd(NetworksType.AD_MOB, null);
                AdsUtil.setInterstitialLoadRunning(NetworksType.AD_MOB, false);
                failCallback.onCallback();
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                logService.logToYandex("admob_interstitial_loaded");
                AdsUtil.setInterstitialAd(NetworksType.AD_MOB, ad);
                AdsUtil.setInterstitialLoadRunning(NetworksType.AD_MOB, false);
                callback.onInterstitialLoad();
            }
        });

    }

    @Override
    public void setupRewardedAd(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        initAdMobAds(activity, new AdMobInitDispatcher(this, activity, adModel, callback, failCallback, 1));
    }

    static void loadRewardedOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.loadRewarded(activity, adModel, callback, failCallback);
    }

    private void loadRewarded(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        if (AdsUtil.getIsRewardedLoadRunning(NetworksType.AD_MOB) || isRewardedReady(activity)) {
            return;
        }
        String slot = WpicAds.TEST_ADS ? AdMobTestCaseSlots.getRewardedSlot(activity) : adModel.getSlot();
        if (!AdsUtil.isNotNullOrEmpty(slot)) {
            logService.logToYandex("admob_error", "isNotNullOrEmpty rewarded", "isNotNullOrEmpty rewarded");
            failCallback.onCallback();
            return;
        }
        AdsUtil.setRewardedLoadRunning(NetworksType.AD_MOB, true);
        AdsUtil.setCurrentRewardedProvider(NetworksType.AD_MOB);
        RewardedAd.load(activity, slot, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                logService.logToYandex("admob_rewarded_failed", adError.getMessage(), "");
                AdsUtil.setRewardedAd(NetworksType.AD_MOB, null);
                AdsUtil.setRewardedLoadRunning(NetworksType.AD_MOB, false);
                failCallback.onCallback();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                logService.logToYandex("admob_rewarded_loaded");
                AdsUtil.setRewardedAd(NetworksType.AD_MOB, ad);
                AdsUtil.setRewardedLoadRunning(NetworksType.AD_MOB, false);
                callback.onInterstitialLoad();
            }
        });

    }

    @Override
    public void setupRewardedInterstitialAd(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        initAdMobAds(activity, new AdMobInitDispatcher(this, activity, adModel, callback, failCallback, 2));
    }

    static void loadRewardedInterstitialOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        adService.loadRewardedInterstitial(activity, adModel, callback, failCallback);
    }

    private void loadRewardedInterstitial(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback failCallback) {
        if (AdsUtil.getIsRewardedLoadRunning(NetworksType.AD_MOB) || isRewardedInterstitialReady(activity)) {
            return;
        }
        String slot = WpicAds.TEST_ADS ? AdMobTestCaseSlots.getRewardedSlot(activity) : adModel.getSlot();
        if (!AdsUtil.isNotNullOrEmpty(slot)) {
            logService.logToYandex("admob_error", "isNotNullOrEmpty rewarded interstitial", "isNotNullOrEmpty rewarded interstitial");
            failCallback.onCallback();
            return;
        }
        AdsUtil.setRewardedLoadRunning(NetworksType.AD_MOB, true);
        AdsUtil.setCurrentRewardedProvider(NetworksType.AD_MOB);
        RewardedInterstitialAd.load(activity, slot, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                logService.logToYandex("admob_rewarded_interstitial_failed", adError.getMessage(), "");
                rewardedInterstitialAd = null;
                AdsUtil.setRewardedLoadRunning(NetworksType.AD_MOB, false);
                failCallback.onCallback();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                logService.logToYandex("admob_rewarded_interstitial_loaded");
                rewardedInterstitialAd = ad;
                AdsUtil.setRewardedLoadRunning(NetworksType.AD_MOB, false);
                callback.onInterstitialLoad();
            }
        });

    }

    /**
     * Like AdManager: onRewarded(true) after dismissal, after a failure to show and when no ad is
     * ready, so the caller always goes on.
     */
    @Override
    public void showInterstitial(Activity activity, RewardedCallback rewardedCallback, OnInterstitialShow onInterstitialShow) {
        Object stored = AdsUtil.getInterstitialAd(NetworksType.AD_MOB);
        if (!(stored instanceof InterstitialAd)) {
            rewardedCallback.onRewarded(true);
            return;
        }
        InterstitialAd interstitialAd = (InterstitialAd) stored;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onInterstitialShow.onShowAd();
                rewardedCallback.onRewarded(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                logService.logToYandex("admob_interstitial_fail_display", adError.getMessage(), "");
                AdsUtil.setInterstitialAd(NetworksType.AD_MOB, null);
                rewardedCallback.onRewarded(true);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdsUtil.setInterstitialAd(NetworksType.AD_MOB, null);
                logService.logToYandex("admob_interstitial_show");
            }
        });
        activity.runOnUiThread(new AdActivityRunnable(interstitialAd, activity, 1));
    }

    /**
     * Shows the rewarded-interstitial ad when one is ready, else the rewarded ad. onRewarded(true)
     * comes only from the earned reward; a failure to show, or no ready ad, reports false.
     */
    @Override
    public void showRewarded(Activity activity, RewardedCallback rewardedCallback) {
        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                logService.logToYandex("admob_rewarded_fail_display", adError.getMessage(), "");
                rewardedCallback.onRewarded(false);
            }
        };
        if (isRewardedInterstitialReady(activity)) {
            RewardedInterstitialAd ad = rewardedInterstitialAd;
            rewardedInterstitialAd = null;
            ad.setFullScreenContentCallback(contentCallback);
            logService.logToYandex("admob_rewarded_interstitial_show");
            activity.runOnUiThread(new RewardedAdRunnable(this, ad, activity, rewardedCallback, 1));
        } else if (isRewardedReady(activity)) {
            RewardedAd ad = (RewardedAd) AdsUtil.getRewardedAd(NetworksType.AD_MOB);
            AdsUtil.setRewardedAd(NetworksType.AD_MOB, null);
            ad.setFullScreenContentCallback(contentCallback);
            logService.logToYandex("admob_rewarded_show");
            activity.runOnUiThread(new RewardedAdRunnable(this, ad, activity, rewardedCallback, 0));
        } else {
            rewardedCallback.onRewarded(false);
        }
    }

    static void showAdOnActivity(Object interstitialAd, Activity activity) {
        ((InterstitialAd) interstitialAd).show(activity);
    }

    static void showRewardedAd(AdMobAdServiceImpl adService, Object rewardedAd, Activity activity, RewardedCallback rewardedCallback) {
        ((RewardedAd) rewardedAd).show(activity, rewardItem -> rewardedCallback.onRewarded(true));
    }

    static void showRewardedInterstitialAd(AdMobAdServiceImpl adService, Object rewardedAd, Activity activity, RewardedCallback rewardedCallback) {
        ((RewardedInterstitialAd) rewardedAd).show(activity, rewardItem -> rewardedCallback.onRewarded(true));
    }

    @Override
    public boolean isInterstitialReady(Activity activity) {
        return AdsUtil.getInterstitialAd(NetworksType.AD_MOB) instanceof InterstitialAd;
    }

    @Override
    public void setupRewardedAd(Activity activity, AdModel adModel, boolean needReload, LoadingAdCallback callback) {
        initAdMobAds(activity, new NetworkAdInitDispatcher(this, activity, adModel, callback, 1));
    }

    static void loadAdOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback) {
        adService.loadRewarded(activity, adModel, callback, callback::onFailToLoadRewarded);
    }

    @Override
    public boolean isRewardedReady(Activity activity) {
        return AdsUtil.getRewardedAd(NetworksType.AD_MOB) instanceof RewardedAd;
    }

    @Override
    public boolean isRewardedInterstitialReady(Activity activity) {
        return rewardedInterstitialAd != null;
    }

    /**
     * A null container only loads the ad into the cache; the next call with a container shows it.
     */
    @Override
    public void setupNativeBannerAd(Activity activity, @Nullable FrameLayout container, AdModel adModel, NativeAdType nativeAdType, @Nullable LoadingAdCallback callback) {
        showGatherConsent(activity, new AdMobNativeInitDispatcher(this, activity, adModel, callback, nativeAdType, container, 0));
    }

    static void loadNativeOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, NativeAdType nativeAdType, FrameLayout container) {
        adService.initAdMobAds(activity, new AdMobNativeInitDispatcher(adService, activity, adModel, callback, nativeAdType, container, 1));
    }

    static void showNativeOnInit(AdMobAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback callback, NativeAdType nativeAdType, FrameLayout container) {
        adService.loadNativeAd(activity, container, adModel, nativeAdType, callback);
    }

    private void loadNativeAd(Activity activity, @Nullable FrameLayout container, AdModel adModel, NativeAdType nativeAdType, @Nullable LoadingAdCallback callback) {
        String slot = WpicAds.TEST_ADS ? AdMobTestCaseSlots.getNativeBannerSlot(activity) : adModel.getSlot();
        if (!AdsUtil.isNotNullOrEmpty(slot)) {
            logService.logToYandex("admob_error", "isNotNullOrEmpty native", "isNotNullOrEmpty native");
            if (callback != null) {
                callback.onNativeFailToLoad();
            }
            return;
        }
        AdsUtil.setCurrentNativeProvider(NetworksType.AD_MOB);
        int layout = nativeAdType == NativeAdType.CONTENT ? R.layout.admob_native_ad_layout_vertical : R.layout.admob_native_ad_layout;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, container, false);
        LinearLayout skeletonLayout = adView.findViewById(R.id.ad_skeleton);
        ImageView skeletonImageView = adView.findViewById(R.id.ad_skeleton_image_view);
        ConstraintLayout adViewContainer = adView.findViewById(R.id.ad_view_container);
        if (nativeAdType == NativeAdType.SHARE) {
            skeletonImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        skeletonLayout.setGravity(Gravity.CENTER);
        adViewContainer.setVisibility(View.GONE);
        skeletonLayout.setVisibility(View.VISIBLE);
        if (container != null) {
            container.removeAllViews();
            container.addView(adView);
        }
        DefaultAdCallback showCallback = new NativeAdViewCallback(this, container, adView, activity, adViewContainer, skeletonLayout, callback);
        if (nativeAd != null) {
            showCallback.onCallback();
            return;
        }
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        new AdLoader.Builder(activity, slot)
                .forNativeAd(new AdConsentListener(1, this, showCallback))
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        logService.logToYandex("admob_native_banner_failed", adError.getMessage(), "");
                        if (callback != null) {
                            callback.onNativeFailToLoad();
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());

    }

    static void handleNativeAdLoaded(AdMobAdServiceImpl adService, NativeAdViewCallback callback, NativeAd ad) {
        nativeAd = ad;
        adService.logService.logToYandex("admob_native_banner_loaded");
        callback.onCallback();
    }

    static void bindNativeAdViews(AdMobAdServiceImpl adService, FrameLayout container, NativeAdView adView, Activity activity, ConstraintLayout adViewContainer, LinearLayout skeletonLayout, LoadingAdCallback callback) {
        adViewContainer.setVisibility(View.VISIBLE);
        skeletonLayout.setVisibility(View.GONE);
        if (container != null) {
            adService.populateNativeAdView(nativeAd, adView, activity);
            nativeAd = null;
        }
        if (callback != null) {
            callback.onNativeLoadSuccess();
        }
    }

    private void populateNativeAdView(NativeAd ad, NativeAdView adView, Activity activity) {
        try {
            MediaView media = adView.findViewById(R.id.ad_media);
            RatingBar ratingBar = adView.findViewById(R.id.ad_stars);
            View appIconContainer = adView.findViewById(R.id.ad_app_icon_container);
            AdsUtil.setText(TranslatesUtil.translate(TranslateKeys.AD_TITLE, activity), adView.findViewById(R.id.ad_label));
            adView.setMediaView(media);
            media.setMediaContent(ad.getMediaContent());
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(ratingBar);

            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            if (ad.getBody() == null) {
                adView.getBodyView().setVisibility(View.GONE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }
            if (ad.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            }
            if (ad.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
                appIconContainer.setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
                appIconContainer.setVisibility(View.VISIBLE);
            }
            if (ad.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(ad);
        } catch (NullPointerException e) {
            logService.logToYandex("error_loading_native_admob", e.getMessage(), e.getMessage());
        }
    }

    /**
     * True while a loaded native ad is cached and has not yet been placed into a view.
     */
    @Override
    public boolean hasNativeAdLoaded() {
        return nativeAd != null;
    }

    @Override
    public void destroyNativeAd() {

    }
}
