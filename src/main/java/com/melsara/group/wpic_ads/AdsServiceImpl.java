/*
 * Routes the app's ad requests to one of five network services, chosen by the mode string of a
 * configured slot. Load methods read a list model from ConfigService and take the entry at the
 * caller's index. They drop entries that lack a mode or slot, then switch on NetworksType.valueOf
 * of the upper-cased mode. Show, readiness and destroy methods instead switch on the provider name
 * that AdsUtil reports as current. Interval-gated interstitials consult AdServiceHelper's timers
 * first, and premium builds or an empty provider skip the ad by reporting success to the caller.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;
import java.util.Random;

/**
 * Implements AdsService as a dispatcher holding one service per network, the timer helper and a
 * single rate countdown; its package-level static helpers take the instance as a parameter so
 * fallback loads can run from outside the instance methods.
 */
public class AdsServiceImpl implements AdsService {

    /**
     * Source of every slot list, integer setting and feature switch read here; isFakeSecondSlot
     * returns false without it.
     */
    private final ConfigService configService;
    /**
     * Besides its own slots, this service receives the retry loads that isFakeSecondSlot allows
     * after the AdMob paths, always called with true as the third argument.
     */
    private final YandexAdService yandexAdService;
    private final AdMobAdService adMobAdService;
    private final AdManagerAdService adManagerAdService;
    private final MaxAdService maxAdService;
    private final CustomAdService customAdService;
    /**
     * Holds the interval timers that gate openInterstitialInterval and
     * openInterstitialIntervalSecondary; each ConsentFailureListener built below receives this
     * same instance.
     */
    private final AdServiceHelper adServiceHelper;
    /**
     * The one pending rate countdown, or null when it was stopped or never started;
     * loadRateCountDown replaces it.
     */
    private CountDownTimer rateTimer;

    public static boolean isReadyCollageSave = true;
    public static boolean isReadyEditPhotoSave = true;
    public static boolean isReadyCommonCounter = true;

    /**
     * Each network service is built once here and lives as long as this object; the context goes
     * to every network service except the MAX one, which only gets the log.
     */
    public AdsServiceImpl(Context context, ConfigService configService, LogService log, ImageLoaderService imageLoaderService) {
        this.configService = configService;
        yandexAdService = new YandexAdServiceImpl(context, configService, log);
        adMobAdService = new AdMobAdServiceImpl(context, log);
        customAdService = new CustomAdServiceImpl(context, log, imageLoaderService);
        adServiceHelper = new AdServiceHelperImpl();
        maxAdService = new MaxAdServiceImpl(log);
        adManagerAdService = new AdManagerAdServiceImpl(context, log);
    }

    @Override
    public void loadBanner(FragmentActivity activity, FrameLayout container, int index, LoadingAdCallback callback) {
        // Delegates with isSecond false, so getBannerSettings is asked with false.
        loadBanner(activity, container, false, index, callback);
    }

    @Override
    public void loadBanner(FragmentActivity activity, FrameLayout container, boolean isSecond, int index, LoadingAdCallback callback) {
        // Without a container or activity nothing runs and the callback is never called.
        if (container == null || activity == null) return;

        BannerAdListModel bannerModel = configService.getBannerSettings(isSecond);
        // The label, when the container layout has one, gets the translated no-ad text before any
        // network is tried, whatever the outcome.
        TextView adLabel = container.findViewById(R.id.ad_label);
        if (adLabel != null) {
            adLabel.setText(TranslatesUtil.translate(TranslateKeys.NO_AD_PREVIEW, activity));
        }
        // A null settings model or an index past the end of the list takes the else branch below,
        // which never calls the callback.
        if (bannerModel != null && index < bannerModel.getBannerAdModels().size()) {
            BannerAdModel model = bannerModel.getBannerAdModels().get(index);
            // An entry missing mode or slot reports failure at once; the callback is used here
            // without a null check, so it must be non-null.
            if (model == null || !AdsUtil.isNotNullOrEmpty(model.getMode()) || !AdsUtil.isNotNullOrEmpty(model.getSlot())) {
                callback.onBannerFailToLoad();
                return;
            }

            // Converts the slot height from dp to pixels, using 1.5 times the height on tablets
            // with the fraction dropped. For example, height 50 at density 2.0 gives 100 px, or
            // 150 px on a tablet; the float is turned into a string, parsed back and truncated to
            // int.
            String size = String.valueOf(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (AdsUtil.isTablet(activity)) ? (int) (model.getHeight() * 1.5) : model.getHeight(),
                    activity.getResources().getDisplayMetrics()));
            // The container must already have layout params, since their height field is written
            // directly.
            container.getLayoutParams().height = (int) Float.parseFloat(size);

            // The mode is upper-cased with Locale.ENGLISH so the match does not depend on the
            // device locale; a mode that names no NetworksType constant throws
            // IllegalArgumentException from valueOf.
            switch (NetworksType.valueOf(model.getMode().toUpperCase(Locale.ENGLISH))) {
                case CUSTOM:
                    // The custom service gets the whole banner list model rather than the entry at
                    // index.
                    customAdService.setupBannerAd(activity, bannerModel, false, container, isSecond, callback);
                    break;
                case YANDEX:
                    yandexAdService.setupBannerAd(activity, model, false, container, isSecond, callback);
                    break;
                case MAX:
                    maxAdService.setupBannerAd(activity, model, false, container, isSecond, callback);
                    break;
                case AD_MANAGER:
                    adManagerAdService.setupBannerAd(activity, model, false, container, isSecond, callback);
                    break;
                case AD_MOB:
                    // Only the AdMob branch passes a lambda: it either retries the same model on
                    // yandexAdService with true as its flag, when isFakeSecondSlot allows, or
                    // reports onBannerFailToLoad.
                    adMobAdService.setupBannerAd(activity, model, container, isSecond, callback,
                            () -> {
                                if (isFakeSecondSlot(activity)) {
                                    yandexAdService.setupBannerAd(activity, model, true, container, isSecond, callback);
                                } else {
                                    callback.onBannerFailToLoad();
                                }
                            });
                    break;
            }
        } else {
            // With no usable slot, premium builds hide the container on the UI thread, while other
            // builds keep a fixed gap in the layout.
            if (WpicAds.PREMIUM) {
                activity.runOnUiThread(() -> hideBannerLayout(container));
            } else {
                // Same dp-to-pixel conversion as above with fixed heights: 60 dp, or 90 dp on
                // tablets, e.g. 120 px or 180 px at density 2.0.
                String size = String.valueOf(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        AdsUtil.isTablet(activity) ? 90 : 60,
                        activity.getResources().getDisplayMetrics()));
                container.getLayoutParams().height = (int) Float.parseFloat(size);
            }
        }
    }

    @Override
    public void setupNativeBannerAd(NativeAdType type, Activity activity, FrameLayout container, int index, boolean isSecond, boolean reload, LoadingAdCallback callback) {
        AdListModel model;
        // CONTENT and SAVE pick their own settings; any other type, SHARE included, falls to the
        // share settings.
        if (type.equals(NativeAdType.CONTENT)) {
            model = configService.getNativeContentBannerSettings();
        } else if (type.equals(NativeAdType.SAVE)) {
            model = configService.getNativeSaveBannerSettings();
        } else {
            model = configService.getNativeShareBannerSettings();
        }

        // No list or an index past its end returns without a callback; only premium builds hide
        // the container, through AdTaskRunnable on the UI thread, and only when the container
        // exists.
        if (model == null || index >= model.getAdModels().size()) {
            if (WpicAds.PREMIUM) {
                if (container != null) {
                    activity.runOnUiThread(new AdTaskRunnable(2, type, container));
                }
            }
            return;
        }

        AdModel adModel = model.getAdModels().get(index);
        // Unlike the banner path, the callback is optional here, and each failure is reported only
        // when it is non-null.
        if (adModel == null || !AdsUtil.isNotNullOrEmpty(adModel.getMode()) || !AdsUtil.isNotNullOrEmpty(adModel.getSlot())) {
            if (callback != null) {
                callback.onNativeFailToLoad();
            }
            return;
        }

        // The feature switch is checked after the entry is validated, so a switched-off feature
        // and a bad entry both end in onNativeFailToLoad.
        if (!configService.allowAction("enable_native_banner_new")) {
            if (callback != null) {
                callback.onNativeFailToLoad();
            }
            return;
        }

        switch (NetworksType.valueOf(adModel.getMode().toUpperCase(Locale.ENGLISH))) {
            case AD_MOB:
                adMobAdService.setupNativeBannerAd(activity, container, adModel, type, callback);
                break;
            case YANDEX:
                yandexAdService.setupNativeBannerAd(activity, container, adModel, type, callback);
                break;
            case CUSTOM:
                // As with banners, the custom service gets the whole list model rather than the
                // chosen entry.
                customAdService.setupNativeBannerAd(activity, container, model, type, callback);
                break;
            case MAX:
                maxAdService.setupNativeBannerAd(activity, container, adModel, type, callback);
                break;
            case AD_MANAGER:
                adManagerAdService.setupNativeBannerAd(activity, container, adModel, type, callback);
                break;
        }
    }

    @Override
    public void loadInterstitial(Activity activity, int index, LoadingAdCallback callback) {
        AdListModel adListModel = configService.getInterstitialConfig();
        // An interstitial already held, as AdsUtil reports, ends the call before any slot is read,
        // and no callback runs.
        if (AdsUtil.hasLoadedInterstitial()) {
            return;
        }

        // A missing list, an out-of-range index or an entry without mode or slot also returns
        // silently, unlike banners, which report failure.
        if (adListModel != null && index < adListModel.getAdModels().size()) {
            AdModel adModel = adListModel.getAdModels().get(index);
            if (adModel == null || !AdsUtil.isNotNullOrEmpty(adModel.getMode()) || !AdsUtil.isNotNullOrEmpty(adModel.getSlot())) {
                return;
            }

            switch (NetworksType.valueOf(adModel.getMode().toUpperCase(Locale.ENGLISH))) {
                case AD_MOB:
                    // Only the AdMob load gets an AdsServiceCallback carrying this instance, the
                    // model and the caller's callback; the other networks get an
                    // AdCallbackDispatcher with a fixed number.
                    adMobAdService.setupInterstitialAd(activity, adModel, false, callback,
                            new AdsServiceCallback(this, activity, adModel, callback, 0));
                    break;
                case YANDEX:
                    yandexAdService.setupInterstitialAd(activity, adModel, false, callback,
                            new AdCallbackDispatcher(13));
                    break;
                case CUSTOM:
                    customAdService.setupInterstitialAd(activity, adListModel, false,
                            callback, new AdCallbackDispatcher(14));
                    break;
                case MAX:
                    maxAdService.setupInterstitialAd(activity, adModel, false,
                            callback, new AdCallbackDispatcher(15));
                    break;
                case AD_MANAGER:
                    adManagerAdService.setupInterstitialAd(activity, adModel, false,
                            callback, new AdCallbackDispatcher(16));
                    break;
            }
        }
    }

    @Override
    public void loadRewarded(Activity activity, int index, RewardedAdType type, LoadingAdCallback callback) {
        RewardAdListModel rewardedInterstitialConfig = configService.getRewardedInterstitialConfig();
        RewardAdListModel rewardAdListModel;
        // The rewarded interstitial config, when present, is used for every RewardedAdType; the
        // per-type rewarded config is read only when it is null.
        if (rewardedInterstitialConfig == null) {
            rewardAdListModel = configService.getRewardedConfig(type);
        } else {
            rewardAdListModel = rewardedInterstitialConfig;
        }
        if (rewardAdListModel != null && index < rewardAdListModel.getRewardAdModels().size()) {
            AdModel adModel = rewardAdListModel.getRewardAdModels().get(index);
            if (adModel == null || !AdsUtil.isNotNullOrEmpty(adModel.getMode()) || !AdsUtil.isNotNullOrEmpty(adModel.getSlot())) {
                return;
            }
            switch (NetworksType.valueOf(adModel.getMode().toUpperCase(Locale.ENGLISH))) {
                case YANDEX:
                    yandexAdService.setupRewardedAd(activity, adModel, false, callback);
                    break;
                case CUSTOM:
                    // The custom service again gets the whole list model, not the entry at index.
                    customAdService.setupRewardedAd(activity, rewardAdListModel, false, callback);
                    break;
                case AD_MOB:
                    // The config is read again here: AdMob loads a rewarded interstitial only when
                    // that config exists and type.isWatermark() is false. So with the config
                    // present and a watermark type, the entry comes from the interstitial list but
                    // a plain rewarded ad is loaded.
                    if ((configService.getRewardedInterstitialConfig() != null) && !type.isWatermark()) {
                        adMobAdService.setupRewardedInterstitialAd(activity, adModel, callback,
                                new AdsServiceCallback(this, activity, adModel, callback, 2));
                    } else {
                        adMobAdService.setupRewardedAd(activity, adModel, callback,
                                new AdsServiceCallback(this, activity, adModel, callback, 1));
                    }
                    break;
                case MAX:
                    maxAdService.setupRewardedAd(activity, adModel, false, callback);
                    break;
                case AD_MANAGER:
                    adManagerAdService.setupRewardedAd(activity, adModel, false, callback);
                    break;
            }
        }
    }

    @Override
    public void openRewarded(FragmentActivity activity, RewardedCallback callback) {
        // The network is the one AdsUtil currently names, independent of the configured slot
        // lists.
        String adProvider = AdsUtil.getCurrentRewardedProvider();
        // No provider, or a premium build, grants the reward at once with true and shows nothing.
        if(!AdsUtil.isNotNullOrEmpty(adProvider) || WpicAds.PREMIUM) {
            callback.onRewarded(true);
            return;
        }
        switch(NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                yandexAdService.showRewarded(activity, callback);
                break;
            case AD_MOB:
                adMobAdService.showRewarded(activity, callback);
                break;
            case CUSTOM:
                customAdService.showRewarded(activity, callback);
                break;
            case MAX:
                maxAdService.showRewarded(activity, callback);
                break;
            case AD_MANAGER:
                adManagerAdService.showRewarded(activity, callback);
                break;
        }
    }

    @Override
    public boolean isReadyRewarded(FragmentActivity activity) {
        String adProvider = AdsUtil.getCurrentRewardedProvider();
        if(!AdsUtil.isNotNullOrEmpty(adProvider)) {
            return false;
        }
        switch(NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                return yandexAdService.isRewardedReady(activity);
            case AD_MOB:
                // For AdMob either kind counts as ready, matching the two kinds loadRewarded can
                // request.
                return adMobAdService.isRewardedReady(activity) || adMobAdService.isRewardedInterstitialReady(activity);
            case CUSTOM:
                return customAdService.isRewardedReady(activity);
            case MAX:
                return maxAdService.isRewardedReady(activity);
            case AD_MANAGER:
                return adManagerAdService.isRewardedReady(activity);
        }
        // Any NetworksType constant without a case above ends here as not ready.
        return false;
    }

    @Override
    public void openInterstitial(FragmentActivity activity, RewardedCallback callback) {
        String adProvider = AdsUtil.getCurrentInterstitialProvider();
        // onRewarded(true) is the success signal for interstitials too, so with no provider or in
        // premium the caller proceeds without an ad.
        if(!AdsUtil.isNotNullOrEmpty(adProvider) || WpicAds.PREMIUM) {
            callback.onRewarded(true);
            return;
        }
        switch(NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                yandexAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(8));
                break;
            case AD_MOB:
                adMobAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(9));
                break;
            case CUSTOM:
                customAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(0));
                break;
            case MAX:
                maxAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(1));
                break;
            case AD_MANAGER:
                adManagerAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(2));
                break;
        }
    }

    @Override
    public void openInterstitialInterval(FragmentActivity activity, RewardedCallback callback) {
        // When the interval timer is not ready this returns without touching the callback;
        // openInterstitialIntervalCallback covers callers that need a signal in that case.
        if(!adServiceHelper.timerIsReadyToShowInterstitial()) {
            return;
        }
        String adProvider = AdsUtil.getCurrentInterstitialProvider();
        if (!AdsUtil.isNotNullOrEmpty(adProvider) || WpicAds.PREMIUM) {
            callback.onRewarded(true);
            return;
        }
        switch (NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                // Each network gets a ConsentFailureListener over the shared helper in place of a
                // numbered dispatcher.
                yandexAdService.showInterstitial(activity, callback, new ConsentFailureListener(adServiceHelper));
                break;
            case AD_MOB:
                adMobAdService.showInterstitial(activity, callback, new ConsentFailureListener(adServiceHelper));
                break;
            case CUSTOM:
                customAdService.showInterstitial(activity, callback, new ConsentFailureListener(adServiceHelper));
                break;
            case MAX:
                maxAdService.showInterstitial(activity, callback, new ConsentFailureListener(adServiceHelper));
                break;
            case AD_MANAGER:
                adManagerAdService.showInterstitial(activity, callback, new ConsentFailureListener(adServiceHelper));
                break;
        }
    }

    @Override
    public void openInterstitialIntervalCallback(FragmentActivity activity, RewardedCallback callback, DefaultAdCallback defaultCallback) {
        // The timer is checked here and again inside openInterstitialInterval; defaultCallback
        // fires only when it is not ready, otherwise the RewardedCallback carries the outcome.
        if(!adServiceHelper.timerIsReadyToShowInterstitial()) {
            defaultCallback.onCallback();
            return;
        }
        openInterstitialInterval(activity, callback);
    }

    @Override
    public void openInterstitialIntervalSecondary(FragmentActivity activity, boolean isCollage, RewardedCallback callback) {
        // Collage and edit-photo saves use separate helper checks. A failed check gives
        // onRewarded(false), while no provider or premium below gives true, so false comes only
        // from the timer check.
        if(isCollage) {
            if(!adServiceHelper.timerCollageIsReadyToShowInterstitial()) {
                callback.onRewarded(false);
                return;
            }
        } else {
            if(!adServiceHelper.timerEditPhotoIsReadyToShowInterstitial()) {
                callback.onRewarded(false);
                return;
            }
        }
        String adProvider = AdsUtil.getCurrentInterstitialProvider();
        if(!AdsUtil.isNotNullOrEmpty(adProvider) || WpicAds.PREMIUM) {
            callback.onRewarded(true);
            return;
        }

        switch(NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                yandexAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(3));
                break;
            case AD_MOB:
                adMobAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(4));
                break;
            case CUSTOM:
                customAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(5));
                break;
            case MAX:
                maxAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(6));
                break;
            case AD_MANAGER:
                adManagerAdService.showInterstitial(activity, callback, new AdCallbackDispatcher(7));
                break;
        }
    }

    @Override
    public void startCounterForCollageSaveInterstitial() {
        adServiceHelper.startCountdownTimerCollageSave();
    }

    @Override
    public void startCounterForEditPhotoInterstitial() {
        adServiceHelper.startCounterForEditPhotoInterstitial();
    }

    @Override
    public void loadRateCountDown(DefaultAdCallback callback) {
        // Cancelling first keeps at most one countdown alive, so a repeated call restarts the
        // eight seconds instead of firing twice.
        stopRateCountDown();
        // 8000 ms total with 1000 ms ticks; the ticks do nothing, so the callback runs once, about
        // eight seconds after start, unless stopRateCountDown cancels it first.
        rateTimer = new CountDownTimer(8000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                callback.onCallback();
            }
        };
        rateTimer.start();
    }

    @Override
    public boolean timerIsReadyToShowInterstitial() {
        // Exposes the same helper check that gates openInterstitialInterval, so a caller can test
        // it without showing anything.
        return adServiceHelper.timerIsReadyToShowInterstitial();
    }

    @Override
    public void openAdInspector(Activity activity) {
        // The inspector reports back through logAdInspectorError.
        MobileAds.openAdInspector(activity, AdsServiceImpl::logAdInspectorError);
    }

    @Override
    public boolean hasNativeAdLoaded() {
        String adProvider = AdsUtil.getCurrentNativeProvider();
        if (!AdsUtil.isNotNullOrEmpty(adProvider)) {
            // No current native provider counts as loaded, as does CUSTOM below, so these cases
            // return true without asking any service.
            return true;
        }
        switch (NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                return yandexAdService.hasNativeAdLoaded();
            case AD_MOB:
                return adMobAdService.hasNativeAdLoaded();
            case CUSTOM:
                return true;
            case AD_MANAGER:
                return adManagerAdService.hasNativeAdLoaded();
            case MAX:
                return maxAdService.hasNativeAdLoaded();
        }
        // Constants without a case also report true.
        return true;
    }

    @Override
    public void stopRateCountDown() {
        // Does nothing when no countdown is pending; clearing the field lets a later
        // loadRateCountDown start fresh.
        if (rateTimer != null) {
            rateTimer.cancel();
            rateTimer = null;
        }
    }

    @Override
    public RewardAdModel getFirstRewardedAdModel() {
        // Prefers the rewarded interstitial list and falls back to the PREMIUM rewarded list only
        // when that list is null; an existing but empty interstitial list therefore returns null
        // without trying PREMIUM.
        RewardAdListModel rewardAdListModel = configService.getRewardedInterstitialConfig();
        if (rewardAdListModel == null) {
            rewardAdListModel = configService.getRewardedConfig(RewardedAdType.PREMIUM);
        }
        if (rewardAdListModel != null && !rewardAdListModel.getRewardAdModels().isEmpty()) {
            return rewardAdListModel.getRewardAdModels().get(0);
        }
        return null;
    }

    @Override
    public void destroyNativeBanner() {
        // Uses the current native provider; CUSTOM has no case, so for it, as for no provider,
        // nothing is destroyed.
        String adProvider = AdsUtil.getCurrentNativeProvider();
        if (!AdsUtil.isNotNullOrEmpty(adProvider)) {
            return;
        }
        switch (NetworksType.valueOf(adProvider.toUpperCase(Locale.ENGLISH))) {
            case YANDEX:
                yandexAdService.destroyNativeAd();
                break;
            case AD_MOB:
                adMobAdService.destroyNativeAd();
                break;
            case MAX:
                maxAdService.destroyNativeAd();
                break;
            case AD_MANAGER:
                adManagerAdService.destroyNativeAd();
                break;
        }
    }

    // AdMob's load failures, through AdsServiceCallback: another try on Yandex (isFakeSecondSlot), else the failure.
    static void loadInterstitialForImpl(AdsServiceImpl adsService, Activity activity, AdModel adModel, LoadingAdCallback callback) {
        if (adsService.isFakeSecondSlot(activity)) {
            adsService.yandexAdService.setupInterstitialAd(activity, adModel, true, callback, new AdCallbackDispatcher(17));
        } else {
            callback.onFailToLoadInterstitial();
        }
    }

    /**
     * Same choice for rewarded loads: a retry on yandexAdService with true as its flag when
     * isFakeSecondSlot allows, else onFailToLoadRewarded.
     */
    static void loadRewardedForImpl(AdsServiceImpl adsService, Activity activity, AdModel adModel, LoadingAdCallback callback) {
        if (adsService.isFakeSecondSlot(activity)) {
            adsService.yandexAdService.setupRewardedAd(activity, adModel, true, callback);
        } else {
            callback.onFailToLoadRewarded();
        }
    }

    /**
     * Forwards its arguments unchanged to loadRewardedForImpl, so both give the same result.
     */
    static void loadRewardedFallbackForImpl(AdsServiceImpl adsService, Activity activity, AdModel adModel, LoadingAdCallback callback) {
        loadRewardedForImpl(adsService, activity, adModel, callback);
    }

    // The empty steps that AdCallbackDispatcher names (the interstitial shows' and loads' callbacks).
    static void callOpenInterstitialStep8() { }
    static void callOpenInterstitialStep9() { }
    static void callOpenInterstitialStep10() { }
    static void callOpenInterstitialStep11() { }
    static void callOpenInterstitialStep12() { }
    static void callIntervalSecondaryStep13() { }
    static void callIntervalSecondaryStep14() { }
    static void callIntervalSecondaryStep15() { }
    static void callIntervalSecondaryStep16() { }
    static void callIntervalSecondaryStep17() { }
    static void callLoadInterstitialStep0() { }
    static void callLoadInterstitialStep1() { }
    static void callLoadInterstitialStep3() { }
    static void callLoadInterstitialStep4() { }
    static void callLoadInterstitialStep5() { }

    /**
     * Logs only the error's domain under the tag MobileAds; a null argument writes nothing.
     */
    static void logAdInspectorError(AdInspectorError adInspectorError) {
        if (adInspectorError != null) {
            Log.e("MobileAds", adInspectorError.getDomain());
        }
    }

    static void hideNativeBannerLayout(NativeAdType type, FrameLayout container) {
        // SHARE containers become INVISIBLE and keep their space in the layout; every other type
        // becomes GONE and frees it.
        if (type.equals(NativeAdType.SHARE)) {
            container.setVisibility(View.INVISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    // Randomly decides whether a failed slot falls back to a Yandex ad in release builds.
    private boolean isFakeSecondSlot(Context context) {
        // A null context or config service turns the fallback off before any random draw.
        if (context == null) {
            return false;
        }

        if (configService == null) {
            return false;
        }

        // The fallback chance is 1 in secondEnable, with a default of 2. For example, a value of 4
        // gives 25%. Values below 2 become 2, as for isTestSlot (Random.nextInt needs a positive
        // bound). The random draw happens on every call, and all three conditions must hold.
        Integer secondEnable = configService.getIntValue("test_custom_second_enable");
        if (secondEnable == null || secondEnable < 2) {
            secondEnable = 2;
        }

        // Example: with secondEnable 2, nextInt returns 0 or 1, so about half of release-build
        // calls pass when AdsUtil.getC(context) is true.
        return new Random().nextInt(secondEnable) == 0 && WpicAds.IS_RELEASE && AdsUtil.getC(context);
    }

    static void hideBannerLayout(FrameLayout container) {
        // Banners collapse fully with GONE, unlike the SHARE native case above.
        container.setVisibility(View.GONE);
    }

}
