package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Yandex implementation of YandexAdService. Initialization state and the waiting-callback list are
 * static, so every instance shares one SDK initialization and one queue.
 */
class YandexAdServiceImpl implements YandexAdService{
  private final LogService logService;
  private final ConfigService configService;
  private final Context mContext;

  /**
   * Set by the first initYandexAds call that gets past the initialized check. Later callers only
   * queue their callback. Nothing shown here resets it.
   */
  private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
  private static final AtomicBoolean isMobileAdsInitialized = new AtomicBoolean(false);
  private static final List<NetworkInitCallback> initCallbacks = new ArrayList<>();

  public YandexAdServiceImpl(Context context, ConfigService configService, LogService logService) {
    this.mContext = context;
    this.configService = configService;
    this.logService = logService;
  }

  // Точки входа для вспомогательных классов-обработчиков
  public static void runInitMobileAds(Activity activity) {
    initMobileAdsSdk(activity);
  }

  public static void runSetupNativeBannerAd(YandexAdServiceImpl service, Activity activity, AdModel adModel, LoadingAdCallback loadingAdCallback, FrameLayout frameLayout, NativeAdType nativeAdType) {
    service.setupNativeBannerAdInternal(activity, adModel, loadingAdCallback, frameLayout, nativeAdType);
  }

  public static void runSetupInterstitialAd(YandexAdServiceImpl service, Activity activity, AdModel adModel, LoadingAdCallback loadingAdCallback, boolean isDebug) {
    service.setupInterstitialAdInternal(activity, adModel, loadingAdCallback, isDebug);
  }

  public static void runInitSuccess() {
    runInitSuccessCallbacks();
  }

  public static void runNativeBannerReady(YandexAdServiceImpl service, ConstraintLayout constraintLayout, LinearLayout linearLayout, FrameLayout frameLayout, NativeAdView adViewContainer, LoadingAdCallback loadingAdCallback) {
    service.nativeBannerReadyInternal(constraintLayout, linearLayout, frameLayout, adViewContainer, loadingAdCallback);
  }

  public static void runSetupRewardedAd(YandexAdServiceImpl service, Activity activity, AdModel adModel, LoadingAdCallback loadingAdCallback, boolean isDebug) {
    service.setupRewardedAdInternal(activity, adModel, loadingAdCallback, isDebug);
  }

  private static void runInitSuccessCallbacks() {
    // The flag is set before the queue runs. A callback that calls initYandexAds again then
    // returns at once instead of adding to the list while it is being iterated.
    isMobileAdsInitialized.set(true);

    for (NetworkInitCallback cb : initCallbacks) {
      cb.onInitSuccess();
    }
    initCallbacks.clear();
  }

  private static void initMobileAdsSdk(Activity activity) {
    MobileAds.initialize(activity, new AdCallbackDispatcher(12));
  }

  /**
   * Always false outside release builds, or with no context or config service. Otherwise true for
   * about one call in N, where N comes from "test_custom_enable", and only when
   * AdsUtil.getC(context) also holds.
   */
  private boolean isTestSlot(Context context) {
    if (!WpicAds.IS_RELEASE) {
      return false;
    }
    if (context == null) {
      return false;
    }
    if (this.configService == null) {
      return false;
    }
    Integer test_custom_enable = this.configService.getIntValue("test_custom_enable");
    // A missing value means 10, so about one call in ten. Values below 2, including zero and
    // negatives, become 2. This keeps nextInt's bound positive and caps the chance at one in two.
    // For example, 1 becomes 2 and nextInt(2) == 0 half the time.
    test_custom_enable = test_custom_enable == null ? 10 : test_custom_enable;
    test_custom_enable = test_custom_enable < 2 ? 2 : test_custom_enable;
    return new Random().nextInt(test_custom_enable) == 0 && AdsUtil.getC(context);
  }

  /**
   * Null activity or model, or an empty slot, reports onNativeFailToLoad. nativeAdType must be
   * non-null. With a null frameLayout the view is still inflated but never attached.
   */
  private void setupNativeBannerAdInternal(Activity activity, AdModel adModel, LoadingAdCallback loadingAdCallback, FrameLayout frameLayout, NativeAdType nativeAdType) {
    if (activity != null  && adModel != null) {
      String adUnitId = this.isTestSlot(activity) ? "R-M-XXXXXXXX-2" : adModel.getSlot();
      if (AdsUtil.isNotNullOrEmpty(adUnitId)) {
        AdsUtil.setCurrentNativeProvider(NetworksType.YANDEX);
        int layout = R.layout.yandex_native_banner;
        // Not attached on inflate so the container's old children can be removed before the new
        // view is added.
        NativeAdView adViewContainer = (NativeAdView) activity.getLayoutInflater().inflate(layout, frameLayout, false);
        LinearLayout skeletonView = adViewContainer.findViewById(R.id.ad_skeleton);
        ImageView skeletonImageView = adViewContainer.findViewById(R.id.ad_skeleton_image_view);
        MaterialCardView imageCardView = adViewContainer.findViewById(R.id.image_card_view);
        ConstraintLayout adViewC = adViewContainer.findViewById(R.id.ad_view_container);

        if (nativeAdType.equals(NativeAdType.SHARE)) {
          skeletonImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        skeletonView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Ad content stays hidden behind the skeleton until nativeBannerReadyInternal swaps them.
        adViewC.setVisibility(View.GONE);
        skeletonView.setVisibility(View.VISIBLE);

        if (frameLayout != null) {
          frameLayout.removeAllViews();
          frameLayout.addView(adViewContainer);
        }

        DefaultAdCallback callback = new YandexNativeAdCallback(this, adViewC, skeletonView, frameLayout, adViewContainer, loadingAdCallback);

        // A native ad loaded earlier and not yet bound is reused without a new request.
        if (nativeAdBanner != null) {
          callback.onCallback();
        } else {
          NativeAdLoader nativeBannerAdLoader = new NativeAdLoader(activity);
          nativeBannerAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                System.out.println(adRequestError.getDescription());
            }

            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {
              // Kept in the static field so the callback and hasNativeAdLoaded can reach it.
              YandexAdServiceImpl.nativeAdBanner = nativeAd;
              callback.onCallback();
            }
          });
          final NativeAdRequestConfiguration nativeBannerAdRequestConfiguration = new NativeAdRequestConfiguration.Builder(adUnitId)
                  .setShouldLoadImagesAutomatically(true).build();
          nativeBannerAdLoader.loadAd(nativeBannerAdRequestConfiguration);
        }
      } else {
        this.logService.logToYandex("yandex_native_error", "isNotNullOrEmpty native", "isNotNullOrEmpty native");
        loadingAdCallback.onNativeFailToLoad();
      }
    } else {
      this.logService.logToYandex("yandex_native_error", "activity == null || adModel == null banner", "activity == null || adModel == null banner");
      loadingAdCallback.onNativeFailToLoad();
    }
  }

  /**
   * Returns silently while a Yandex interstitial load is marked running, and does nothing when one
   * is already cached. Load failure clears both the cached ad and the running flag.
   */
  private void setupInterstitialAdInternal(Activity activity, AdModel adModel, LoadingAdCallback loadingAdCallback, boolean isDebug) {
    if (AdsUtil.getIsInterstitialLoadRunning(NetworksType.YANDEX)) {
      return;
    }
    if (activity != null  && adModel != null) {
      if (!this.isInterstitialReady(activity)) {
        // Debug requests and test-slot hits use the fixed slot instead of the model's.
        String adUnitID = isDebug || this.isTestSlot(activity) ? "R-M-XXXXXXXX-4" : adModel.getSlot();
        if (AdsUtil.isNotNullOrEmpty(adUnitID)) {
          AdsUtil.setInterstitialLoadRunning(NetworksType.YANDEX, true);
          AdsUtil.setCurrentInterstitialProvider(NetworksType.YANDEX);

          InterstitialAdLoader adLoader = new InterstitialAdLoader(activity);
          adLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
              if (!isDebug) {
                logService.logToYandex("yandex_interstitial_loaded");
              }
              AdsUtil.setInterstitialAd(NetworksType.YANDEX, interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
              if (!isDebug) {
                logService.logToYandex("yandex_interstitial_failed", adRequestError.getDescription(), "");
              }

              AdsUtil.setInterstitialAd(NetworksType.YANDEX, null);
              AdsUtil.setInterstitialLoadRunning(NetworksType.YANDEX, false);
              loadingAdCallback.onFailToLoadInterstitial();
            }
          });
          adLoader.loadAd(new AdRequestConfiguration.Builder(adUnitID).build());
          return;
        }
        // Reached only when the chosen slot is null or empty.
        this.logService.logToYandex("yandex_interstitial_error", "isNotNullOrEmpty interstitial", "isNotNullOrEmpty interstitial");
        loadingAdCallback.onFailToLoadInterstitial();
      }
    } else {
      this.logService.logToYandex("yandex_interstitial_error", "activity == null || adModel == null banner", "activity == null || adModel == null banner");
      loadingAdCallback.onFailToLoadInterstitial();
    }
  }

  /**
   * Same guards as the interstitial path. A successful load reports through onInterstitialLoad,
   * and a failure clears the running flag and the cached ad.
   */
  private void setupRewardedAdInternal(Activity activity, AdModel adModel, LoadingAdCallback loadingAdCallback, boolean isDebug) {
    if (AdsUtil.getIsRewardedLoadRunning(NetworksType.YANDEX)) {
      return;
    }
    if (activity != null && adModel != null) {
      if (!this.isRewardedReady(activity)) {
        String adUnitId = isDebug || this.isTestSlot(activity) ? "R-M-XXXXXXXX-3" : adModel.getSlot();
        if (AdsUtil.isNotNullOrEmpty(adUnitId)) {
          AdsUtil.setRewardedLoadRunning(NetworksType.YANDEX, true);
          AdsUtil.setCurrentRewardedProvider(NetworksType.YANDEX);
          RewardedAdLoader adLoader = new RewardedAdLoader(activity);
          adLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd interstitialAd) {
              if (isDebug) {
                logService.logToYandex("yandex_rewarded_loaded");
              }
              AdsUtil.setRewardedAd(NetworksType.YANDEX, interstitialAd);
              loadingAdCallback.onInterstitialLoad();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
              if (isDebug) {
                logService.logToYandex("yandex_rewarded_failed", adRequestError.getDescription(), "");
              }
              AdsUtil.setRewardedLoadRunning(NetworksType.YANDEX, false);
              AdsUtil.setRewardedAd(NetworksType.YANDEX, null);
              loadingAdCallback.onFailToLoadRewarded();
            }
          });
          adLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
        } else {
          this.logService.logToYandex("yandex_rewarded_error", "isNotNullOrEmpty rewarded", "isNotNullOrEmpty rewarded");
          loadingAdCallback.onFailToLoadRewarded();
        }
      }
    } else {
      this.logService.logToYandex("yandex_rewarded_error", "activity == null || adModel == null banner", "activity == null || adModel == null banner");
      loadingAdCallback.onFailToLoadRewarded();
    }
  }

  /**
   * The cached ad is bound and cleared only when frameLayout is non-null. Otherwise it stays
   * cached and the next setup call reuses it.
   */
  private void nativeBannerReadyInternal(ConstraintLayout constraintLayout, LinearLayout linearLayout, FrameLayout frameLayout, NativeAdView adViewContainer, LoadingAdCallback loadingAdCallback) {
    constraintLayout.setVisibility(View.VISIBLE);
    linearLayout.setVisibility(View.GONE);

    if (frameLayout != null) {
      this.bindNativeAdView(YandexAdServiceImpl.nativeAdBanner, adViewContainer);
      YandexAdServiceImpl.nativeAdBanner = null;
    }

    if (loadingAdCallback != null) {
      loadingAdCallback.onNativeLoadSuccess();
    }
  }

  /**
   * A NativeAdException is logged and not rethrown, so the caller still reports
   * onNativeLoadSuccess.
   */
  private void bindNativeAdView(NativeAd nativeAd, NativeAdView adViewContainer) {
    NativeAdViewBinder binder = new NativeAdViewBinder.Builder(adViewContainer)
            .setAgeView(adViewContainer.findViewById(R.id.age))
            .setBodyView(adViewContainer.findViewById(R.id.body))
            .setCallToActionView(adViewContainer.findViewById(R.id.call_to_action))
            .setDomainView(adViewContainer.findViewById(R.id.domain))
            .setFaviconView(adViewContainer.findViewById(R.id.favicon))
            .setFeedbackView(adViewContainer.findViewById(R.id.feedback))
            .setIconView(adViewContainer.findViewById(R.id.icon))
            .setMediaView(adViewContainer.findViewById(R.id.media))
            .setPriceView(adViewContainer.findViewById(R.id.price))
            .setRatingView(adViewContainer.findViewById(R.id.rating))
            .setSponsoredView(adViewContainer.findViewById(R.id.sponsored))
            .setReviewCountView(adViewContainer.findViewById(R.id.review_count))
            .setTitleView(adViewContainer.findViewById(R.id.title))
            .setWarningView(adViewContainer.findViewById(R.id.warning))
            .build();

    try {
      nativeAd.bindNativeAd(binder);
      nativeAd.getInfo();
    } catch (NativeAdException nativeAdException) {
      this.logService.logToYandex("yandex_native_error_bindNativeAdView", nativeAdException.getMessage(), nativeAdException.getMessage());
    }
  }

  /**
   * Static, so a loaded native ad is shared by all instances until it is bound.
   */
  private static NativeAd nativeAdBanner;

  @Override
  public boolean hasNativeAdLoaded() {
    return YandexAdServiceImpl.nativeAdBanner != null;
  }

  @Override
  public void destroyNativeAd()
  {
  }

  /**
   * Once initialized, the callback runs immediately on the calling thread. Otherwise it waits in
   * the queue, and only the first caller starts DelayedActionRunnable on a new thread.
   */
  @Override
  public void initYandexAds(Activity activity, NetworkInitCallback callback) {

    // Если уже проинициализировано
    if (isMobileAdsInitialized.get()) {
      callback.onInitSuccess();
      return;
    }

    // Добавляем callback в очередь
    initCallbacks.add(callback);

    // Если инициализация уже запущена — ничего не делаем
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
      return;
    }
    new Thread(new DelayedActionRunnable(activity, 0)).start();
  }

  @Override
  public boolean isInterstitialReady(Activity activity) {
    Object interstitialAd = AdsUtil.getInterstitialAd(NetworksType.YANDEX);
    // instanceof is false for null, so an empty slot counts as not ready.
    return interstitialAd instanceof InterstitialAd;
  }

  @Override
  public boolean isRewardedReady(Activity activity) {
    Object rewardedAd = AdsUtil.getRewardedAd(NetworksType.YANDEX);
    return rewardedAd instanceof RewardedAd;
  }

  @Override
  public final void setupBannerAd(Activity activity, BannerAdModel adModel, FrameLayout adContainer, boolean isHelperActive, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback) {
    YandexAdService.super.setupBannerAd(activity, adModel, adContainer, isHelperActive, callback, defaultAdCallback);
  }

  @Override
  public void setupInterstitialAd(Activity activity, AdModel adModel, boolean isHelperActive, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback) {
    this.initYandexAds(activity, new YandexInitCallback(this, activity, adModel, callback, isHelperActive, 1));
  }

  @Override
  public void setupNativeBannerAd(Activity activity, FrameLayout frameLayout, AdModel adModel, NativeAdType nativeAdType, LoadingAdCallback loadingAdCallback) {
    this.initYandexAds(activity, new NativeBannerInitDispatcher(this, activity, adModel, loadingAdCallback, frameLayout, nativeAdType));
  }

  @Override
  public final void setupRewardedAd(Activity activity, AdModel adModel, LoadingAdCallback callback, DefaultAdCallback defaultAdCallback) {
    YandexAdService.super.setupRewardedAd(activity, adModel, callback, defaultAdCallback);
  }

  /**
   * Both a show failure and a dismissal call onShowAd and report onRewarded(true). With no ad
   * ready, only onRewarded(false) is called.
   */
  @Override
  public void showInterstitial(Activity activity, RewardedCallback rewardedCallback, OnInterstitialShow onInterstitialShow) {
    Object interstitialAd = AdsUtil.getInterstitialAd(NetworksType.YANDEX);

    if (this.isInterstitialReady(activity)) {
      InterstitialAd ad = (InterstitialAd) interstitialAd;

      ad.setAdEventListener(new InterstitialAdEventListener() {
        @Override
        public void onAdFailedToShow(@NonNull AdError adError) {
          onInterstitialShow.onShowAd();
          rewardedCallback.onRewarded(true);
          AdsUtil.setInterstitialAd(NetworksType.YANDEX, null);
          AdsUtil.setInterstitialLoadRunning(NetworksType.YANDEX, false);
        }

        @Override
        public void onAdDismissed() {
          onInterstitialShow.onShowAd();
          rewardedCallback.onRewarded(true);
          AdsUtil.setInterstitialLoadRunning(NetworksType.YANDEX, false);
          logService.logToYandex("yandex_interstitial_dismiss");
        }

        @Override
        public void onAdShown() {
          logService.logToYandex("yandex_interstitial_show");
          // Clearing on shown means the next setup call loads a fresh ad instead of treating this
          // one as ready.
          AdsUtil.setInterstitialAd(NetworksType.YANDEX, null);
          AdsUtil.setInterstitialLoadRunning(NetworksType.YANDEX, false);
        }

        @Override
        public void onAdClicked() {
          // none
        }

        @Override
        public void onAdImpression(@Nullable ImpressionData impressionData) {
          // none
        }
      });

      ad.show(activity);
    } else {
      rewardedCallback.onRewarded(false);
    }
  }

  /**
   * A reward is reported only from onRewarded. A show failure reports false. With a null activity
   * the listener is attached but nothing is shown and no callback fires.
   */
  @Override
  public void showRewarded(Activity activity, RewardedCallback rewardedCallback) {
    Object rewardedAd = AdsUtil.getRewardedAd(NetworksType.YANDEX);

    if (this.isRewardedReady(activity)) {
      RewardedAd ad = (RewardedAd) rewardedAd;

      ad.setAdEventListener(new RewardedAdEventListener() {

        @Override
        public void onAdFailedToShow(@NonNull AdError adError) {
          rewardedCallback.onRewarded(false);
          AdsUtil.setRewardedLoadRunning(NetworksType.YANDEX, false);
          AdsUtil.setRewardedAd(NetworksType.YANDEX, null);
          logService.logToYandex("yandex_rewarded_fail_display", adError.getDescription(), "");
        }

        @Override
        public void onAdShown() {
          AdsUtil.setRewardedLoadRunning(NetworksType.YANDEX, false);
          AdsUtil.setRewardedAd(NetworksType.YANDEX, null);
          logService.logToYandex("yandex_rewarded_show");
        }

        @Override
        public void onRewarded(@NonNull Reward reward) {
          logService.logToYandex("yandex_rewarded_rewarded");
          AdsUtil.setRewardedLoadRunning(NetworksType.YANDEX, false);
          AdsUtil.setRewardedAd(NetworksType.YANDEX, null);
          rewardedCallback.onRewarded(true);
        }

        @Override
        public void onAdClicked() {
          // none
        }

        @Override
        public void onAdDismissed() {
          // none
        }

        @Override
        public void onAdImpression(@Nullable ImpressionData impressionData) {
          // none
        }
      });

      if (activity != null) {
        ad.show(activity);
      }
    } else {
      rewardedCallback.onRewarded(false);
    }
  }

  /**
   * Runs only after SDK initialization. Helper-active requests and test-slot hits use the fixed
   * slot. Any failure reports onBannerFailToLoad.
   */
  @Override
  public void setupBannerAd(Activity activity, BannerAdModel adModel, boolean isHelperActive, FrameLayout adContainer, boolean isDebug, LoadingAdCallback callback) {
    this.initYandexAds(activity, () -> {
      if (activity != null && adModel != null) {
        String adUnitID = !isHelperActive && !this.isTestSlot(activity) ? adModel.getSlot() : "R-M-XXXXXXXX-1";
        if (AdsUtil.isNotNullOrEmpty(adUnitID)) {
          int widthInDp = AdsUtil.getScreenWidthDp(activity);
          BannerAdView adViewYandex = new BannerAdView(activity);
          adViewYandex.setAdUnitId(adUnitID);
          // A sticky banner spanning the full screen width in dp.
          adViewYandex.setAdSize(BannerAdSize.stickySize(activity, widthInDp));
          adViewYandex.setBannerAdEventListener(new BannerAdEventListener() {
            public void onAdLoaded() {
              if (isHelperActive) {
                YandexAdServiceImpl.this.logService.logToYandex("yandex_banner_request_loaded");
              }

              // The load finishes asynchronously, so the activity may be gone by then. The view is
              // destroyed instead of attached.
              if (activity.isDestroyed()) {
                adViewYandex.destroy();
              } else {
                try {
                  adContainer.removeAllViews();
                  adContainer.addView(adViewYandex);
                } catch (RuntimeException ignored) {
                  // Ошибку добавления баннера в контейнер игнорируем
                }
              }

            }

            public void onImpression(@Nullable ImpressionData impressionData) {
            }

            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
              if (isHelperActive) {
                YandexAdServiceImpl.this.logService.logToYandex("yandex_banner_failed", adRequestError.getDescription(), "");
              }

              callback.onBannerFailToLoad();
            }

            public void onLeftApplication() {
            }

            public void onReturnedToApplication() {
            }

            public void onAdClicked() {
            }
          });
          adViewYandex.loadAd((new AdRequest.Builder()).build());
        } else {
          YandexAdServiceImpl.this.logService.logToYandex("yandex_error", "banner slot empty banner", "banner slot empty banner");
          callback.onBannerFailToLoad();
        }
      } else {
        YandexAdServiceImpl.this.logService.logToYandex("yandex_error", "mContext == null || adModel == null banner", "mContext == null || adModel == null banner");
        callback.onBannerFailToLoad();
      }
    });
  }

  @Override
  public void setupRewardedAd(Activity activity, AdModel adModel, boolean isHelperActive, LoadingAdCallback callback) {
    this.initYandexAds(activity, new YandexInitCallback(this, activity, adModel, callback, isHelperActive, 0));
  }

}
