/*
 * Serves in-house ads from configured ad lists by rotating through eligible entries for each ad
 * type and rendering them as banners, native views, or dialog-based interstitial and rewarded ads.
 * The selection methods keep custom-mode entries that point at this app or at a package that is
 * not installed, drop this app's own entries when more than one remains, and advance a per-type
 * carousel index held in static fields and saved through PreferenceService. Banner and native
 * setup inflate layouts into the caller's FrameLayout at once. Interstitial and rewarded setup
 * only store the chosen model in a static slot, which the matching show method later consumes and
 * clears on the main thread.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.tasks.ActionTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CustomAdServiceImpl implements CustomAdService {
    /**
     * Used for the install checks in the instance selection methods and for building the
     * preference store.
     */
    private final Context mContext;
    private final LogService logService;
    private final ImageLoaderService imageLoaderService;
    private final PreferenceService preferenceService;
    /**
     * The carousel indexes are static, so every instance and the static getCustomAdByType advance
     * the same position for a given type; each selection writes the next value back to
     * preferences.
     */
    private static int BANNER_CURRENT_INDEX = 0;
    private static int INTERSTITIAL_CURRENT_INDEX = 0;
    private static int NATIVE_CURRENT_INDEX = 0;
    private static int HOME_CURRENT_INDEX = 0;
    private static int REWARDED_CURRENT_INDEX = 0;
    /**
     * Pending interstitial: set by setupInterstitialAd, read by showInterstitial to decide between
     * showing a dialog and granting the reward at once, and cleared by interstitialShowAction.
     */
    public static CustomAdModel customAdModel;
    /**
     * Pending rewarded ad, with the same set, check and clear cycle through setupRewardedAd,
     * showRewarded and rewardedShowAction.
     */
    private static CustomAdModel customAdModelRewarded;

    public CustomAdServiceImpl(final Context context, final LogService logService, final ImageLoaderService imageLoaderService) {
        this.mContext = context;
        this.logService = logService;
        this.imageLoaderService = imageLoaderService;
        // Backs both the index restore in initCustomAds and the index saves made by the instance
        // selection methods.
        this.preferenceService = new PreferenceServiceImpl(context);
    }

    @Override
    public void initCustomAds(final Activity activity, final NetworkInitCallback callback) {

        // Restores each carousel from preferences; until this runs, the indexes keep whatever
        // static values they already hold (0 on first load).
        BANNER_CURRENT_INDEX = preferenceService.getCurrentCustomAdCaruseleIndex(CustomAdType.BANNER);
        INTERSTITIAL_CURRENT_INDEX = preferenceService.getCurrentCustomAdCaruseleIndex(CustomAdType.INTERSTITIAL);
        NATIVE_CURRENT_INDEX = preferenceService.getCurrentCustomAdCaruseleIndex(CustomAdType.NATIVE);
        HOME_CURRENT_INDEX = preferenceService.getCurrentCustomAdCaruseleIndex(CustomAdType.HOME_CATEGORY);
        REWARDED_CURRENT_INDEX = preferenceService.getCurrentCustomAdCaruseleIndex(CustomAdType.REWARDED);
    }

    /**
     * Picks the next eligible banner and renders it. When nothing is eligible, a log entry is
     * written and callback is told that the banner failed to load.
     */
    @Override
    public void setupBannerAd(final Activity activity, final BannerAdListModel bannerAdModels, final boolean carouselEnable, final FrameLayout bannerView, final boolean adaptiveBanner, final LoadingAdCallback callback) {
        // Delegates to the static selector with mContext, so a null context or an empty eligible
        // list gives null and lands in the failure branch below.
        AdModel adModel = getCustomAdByType(mContext, bannerAdModels, CustomAdType.BANNER);
        if (adModel instanceof BannerAdModel) {
            BannerAdModel bannerAdModel = (BannerAdModel) adModel;
            setupBannerAd(activity, bannerAdModel, carouselEnable, bannerView, adaptiveBanner, callback);
        } else {
            logService.logToYandex("custom_ad_error", "adModel instanceof BannerAdModel bannerAdModel", "adModel instanceof BannerAdModel bannerAdModel");
            callback.onBannerFailToLoad();
        }
    }

    @Override
    public void setupBannerAd(final Activity activity, final BannerAdModel bannerAdModel, final boolean carouselEnable, final FrameLayout bannerView, final boolean adaptiveBanner, final LoadingAdCallback callback) {
        // Rejecting null here also covers the null that the list overload passes on when nothing
        // was eligible.
        if (activity == null || bannerAdModel == null) {
            logService.logToYandex("custom_ad_error", "activity == null || adModel == null banner", "activity == null || adModel == null banner");
            callback.onBannerFailToLoad();
            return;
        }
        CustomAdModel customAd = bannerAdModel.getCustomAd();
        View view = activity.getLayoutInflater().inflate(R.layout.custom_ad_banner, null);
        ImageView backgroundImage = (ImageView) view.findViewById(R.id.background_image);
        TextView titleText = (TextView) view.findViewById(R.id.title_textview);
        imageLoaderService.loadImage(backgroundImage, customAd.getImage(), "");
        titleText.setText(customAd.getTitle());
        // Clearing first makes repeated calls replace the previous banner instead of stacking
        // views in the container.
        bannerView.removeAllViews();
        bannerView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listener sits on the container rather than the inflated view, so each call replaces
        // the previous click target; the final argument is 0 here and 1 in the native path.
        bannerView.setOnClickListener(new CustomAdClickListener(this, customAd, activity, callback, 0));
        // Success is reported as soon as the views are attached and the image load has been
        // requested.
        callback.onBannerLoadSuccess();
        logService.logToYandex("custom_ad_banner_loaded", customAd.getLogMap());
        if (adaptiveBanner) {
            // For adaptive banners, onBannerFailToLoad is posted to fire 30000 ms (30 s) after the
            // success call; the Handler is not kept, so this class cannot cancel the post.
            new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onBannerFailToLoad(), 30000L);
        }
    }

    @Override
    public void setupInterstitialAd(final Activity activity, final AdModel adModel, final boolean carouselEnable, final LoadingAdCallback callback, final DefaultAdCallback defaultAdCallback) {
        if (activity == null || adModel == null) {
            logService.logToYandex("custom_ad_interstitial_error", "activity == null || adModel == null interstitial", "activity == null || adModel == null interstitial");
            callback.onFailToLoadInterstitial();
            return;
        }
        // Nothing is shown or reported as success here: the provider and the ready flag are set in
        // AdsUtil, and the model waits in customAdModel for showInterstitial.
        if (adModel.getCustomAd() != null) {
            AdsUtil.setCurrentInterstitialProvider(NetworksType.CUSTOM);
            customAdModel = adModel.getCustomAd();
            AdsUtil.setInterstitialAd(NetworksType.CUSTOM, true);
        } else {
            logService.logToYandex("custom_ad_interstitial_error", "adModel.getCustomAd()", "adModel.getCustomAd()");
            callback.onFailToLoadInterstitial();
        }
    }

    @Override
    public void setupInterstitialAd(final Activity activity, final AdListModel adModels, final boolean carouselEnable, final LoadingAdCallback callback, final DefaultAdCallback defaultAdCallback) {
        // Advances the INTERSTITIAL carousel; a null list or no eligible entry gives null, which
        // the overload below rejects.
        AdModel adModel = getCustomAdByType(adModels, CustomAdType.INTERSTITIAL);
        setupInterstitialAd(activity, adModel, carouselEnable, callback, defaultAdCallback);
    }

    @Override
    public boolean isInterstitialReady(final Activity activity) {
        // Always true: showInterstitial handles a missing pending ad itself by granting the reward
        // without showing anything.
        return true;
    }

    @Override
    public void showInterstitial(final Activity activity, final RewardedCallback rewardedCallback, final OnInterstitialShow showAd) {
        if (activity != null && customAdModel != null) {
            // The cast requires an AppCompatActivity; any other Activity type throws
            // ClassCastException here.
            AppCompatActivity mactivity = (AppCompatActivity) activity;
            FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
            // After the fragment manager has saved its state, committing a dialog transaction
            // throws IllegalStateException, so the ad is skipped and the caller proceeds as if it
            // had been shown.
            if (fragmentManager.isStateSaved()) {
                rewardedCallback.onRewarded(true);
                showAd.onShowAd();
                return;
            }
            // The display is deferred to a later message on the main looper, so the dialog is
            // built on the UI thread whichever thread called this.
            new Handler(Looper.getMainLooper()).post(new AdDispatchRunnable(this, rewardedCallback, fragmentManager, showAd));
        } else {
            rewardedCallback.onRewarded(true);
            showAd.onShowAd();
        }
    }

    @Override
    public void setupNativeBannerAd(final Activity activity, final FrameLayout frameLayout, final AdListModel adModels, final NativeAdType nativeAdType, final LoadingAdCallback callback) {
        // Advances the NATIVE carousel and passes the chosen entry, or null, to the overload
        // below.
        AdModel adModel = getCustomAdByType(adModels, CustomAdType.NATIVE);
        setupNativeBannerAd(activity, frameLayout, adModel, nativeAdType, callback);
    }

    @Override
    public void setupNativeBannerAd(final Activity activity, final FrameLayout frameLayout, final AdModel adModel, final NativeAdType nativeAdType, final LoadingAdCallback callback) {
        // Only the container and model are checked; activity and nativeAdType must also be
        // non-null, because both are dereferenced below.
        if (frameLayout == null || adModel == null) {
            logService.logToYandex("custom_ad_native_error", "view == null || adModel == null native", "view == null || adModel == null native");
            callback.onNativeFailToLoad();
            return;
        }
        CustomAdModel customAd = adModel.getCustomAd();
        View view;
        // SAVE gives the container a fixed pre-load height before inflating; SHARE and every other
        // type keep the container's current size.
        if (nativeAdType.equals(NativeAdType.SAVE)) {
            int height = activity.getResources().getDimensionPixelSize(R.dimen.custom_native_save_height);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.height = height;
            frameLayout.setLayoutParams(layoutParams);
            view = activity.getLayoutInflater().inflate(R.layout.custom_ad_native_save, null);
        } else if (nativeAdType.equals(NativeAdType.SHARE)) {
            view = activity.getLayoutInflater().inflate(R.layout.custom_ad_native_share, null);
        } else {
            view = activity.getLayoutInflater().inflate(R.layout.custom_ad_native, null);
        }
        ImageView backgroundImage = (ImageView) view.findViewById(R.id.background_image);
        TextView titleText = (TextView) view.findViewById(R.id.title_textview);
        imageLoaderService.loadImage(backgroundImage, customAd.getImage(), "");
        titleText.setText(customAd.getTitle());
        frameLayout.removeAllViews();
        if (nativeAdType.equals(NativeAdType.SAVE)) {
            // The height is changed on the existing params without setLayoutParams; the addView
            // call that follows requests a layout, so the new height takes effect.
            frameLayout.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen.custom_native_save_height_loaded);
        }
        frameLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setOnClickListener(new CustomAdClickListener(this, customAd, activity, callback, 1));
        logService.logToYandex("custom_ad_native_banner_loaded", customAd.getLogMap());
    }

    @Override
    public void destroyNativeAd() {

    }

    @Override
    public boolean hasNativeAdLoaded() {
        // Always true, whether or not a native view was attached.
        return true;
    }

    @Override
    public void setupRewardedAd(final Activity activity, final RewardAdListModel rewardAdModel, final boolean carouselEnable, final LoadingAdCallback callback) {
        // Selection uses the rewarded list and advances the REWARDED carousel.
        setupRewardedAd(activity, getRewardedCustomAdByType(rewardAdModel, CustomAdType.REWARDED), carouselEnable, callback);
    }

    @Override
    public void setupRewardedAd(final Activity activity, final AdModel adModel, final boolean carouselEnable, final LoadingAdCallback callback) {
        if (adModel != null) {
            if (adModel.getCustomAd() == null) {
                logService.logToYandex("custom_ad_rewarded_error", "adModel.getCustomAd() == null", "adModel.getCustomAd() == null");
                callback.onFailToLoadRewarded();
            } else {
                // As with interstitials, setup only records the provider and the pending model;
                // showRewarded displays it later.
                AdsUtil.setCurrentRewardedProvider(NetworksType.CUSTOM);
                customAdModelRewarded = adModel.getCustomAd();
                AdsUtil.setRewardedAd(NetworksType.CUSTOM, true);
            }
        } else {
            logService.logToYandex("custom_ad_rewarded_error", "adModel == null rewarded", "adModel == null rewarded");
            callback.onFailToLoadRewarded();
        }
    }

    @Override
    public boolean isRewardedReady(final Activity activity) {
        // Always true; showRewarded grants the reward when no ad is pending.
        return true;
    }

    @Override
    public void showRewarded(final Activity activity, final RewardedCallback rewardedCallback) {
        if (activity != null && customAdModelRewarded != null) {
            AppCompatActivity mactivity = (AppCompatActivity) activity;
            FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
            // Same saved-state guard as showInterstitial, except that there is no show callback to
            // fire.
            if (fragmentManager.isStateSaved()) {
                rewardedCallback.onRewarded(true);
                return;
            }
            // Defers the display to the main looper through an ActionTask built with this service,
            // the callback and the fragment manager.
            new Handler(Looper.getMainLooper()).post(new ActionTask(27, this, rewardedCallback, fragmentManager));
        } else {
            rewardedCallback.onRewarded(true);
        }
    }

    /**
     * Logs the click under the banner event when a model is present, then hands the activity and
     * callback to openAppByPackageName.
     */
    void bannerClickAction(final CustomAdModel customAdModel, final Activity activity, final LoadingAdCallback callback, final View v) {
        if (customAdModel != null) {
            logService.logToYandex("custom_ad_banner_click", customAdModel.getLogMap());
        }
        customAdModel.openAppByPackageName(activity, callback);
    }

    /**
     * Same flow as bannerClickAction, logged under the native banner event name.
     */
    void nativeBannerClickAction(final CustomAdModel customAdModel, final Activity activity, final LoadingAdCallback callback, final View v) {
        if (customAdModel != null) {
            logService.logToYandex("custom_ad_native_banner_click", customAdModel.getLogMap());
        }
        customAdModel.openAppByPackageName(activity, callback);
    }

    /**
     * showNow commits the dialog synchronously. A failure there is printed and the reward is
     * granted, as in the no-ad case. Afterwards the pending ad is still logged and cleared, and
     * onShowAd fires even when showing failed.
     */
    void interstitialShowAction(final RewardedCallback rewardedCallback, final FragmentManager fragmentManager, final OnInterstitialShow showInterstitial) {
        try {
            // The dialog gets the current static pending model and the reward callback.
            CustomAdInterstitial.newInstance(customAdModel, logService, imageLoaderService, rewardedCallback).showNow(fragmentManager, "CustomAdInterstitial");
        } catch (Exception e) {
            System.out.println(e);
            rewardedCallback.onRewarded(true);
        }
        if (customAdModel != null) {
            logService.logToYandex("custom_ad_interstitial_loaded", customAdModel.getLogMap());
        }
        // Clearing the slot makes the next showInterstitial without a new setup take the no-ad
        // path and grant the reward at once.
        customAdModel = null;
        showInterstitial.onShowAd();
    }

    public void rewardedShowAction(final RewardedCallback rewardedCallback, final FragmentManager fragmentManager) {
        // show() schedules the fragment commit instead of running it synchronously, and with no
        // catch here any exception from it reaches the posted task.
        CustomAdInterstitial.newInstance(customAdModelRewarded, logService, imageLoaderService, rewardedCallback).show(fragmentManager, "CustomAdInterstitial");
        if (customAdModelRewarded != null) {
            logService.logToYandex("custom_ad_rewarded_loaded", customAdModelRewarded.getLogMap());
        }
        // Clearing the slot sends the next showRewarded down the immediate-reward path until
        // setupRewardedAd stores another model.
        customAdModelRewarded = null;
    }

    /**
     * Wraps a stored index that no longer fits the current list back to 0: (3, 3) gives 0, while
     * (1, 3) gives 1. Values below modelsSize pass through unchanged.
     */
    public static int getOverIndexArray(int indexArray, int modelsSize) {
        return indexArray >= modelsSize ? 0 : indexArray;
    }

    /**
     * Filters the list to eligible custom entries, prunes this app's own entries when alternatives
     * exist, then picks the entry at the carousel index for customAdType and advances and saves
     * that index. Returns null for a null list or when no entry survives.
     */
    @Nullable
    private AdModel getCustomAdByType(AdListModel adListModel, final CustomAdType customAdType) {
        List<AdModel> modelList = new ArrayList<>();
        if (adListModel != null) {
            List<AdModel> adModels = adListModel.getAdModels();
            for (AdModel model : adModels) {
                // Eligible entries have CUSTOM mode and point either at this app's package or at a
                // package not installed on the device.
                if (model.getMode().equals(NetworksType.CUSTOM.getType()) && (model.getCustomAd().isCurrentApPackage() || model.getCustomAd().isNotInstalled(mContext))) {
                    modelList.add(model);
                }
            }
            // With two or more candidates, entries for this app's own package are removed; if all
            // candidates are this app's, the list ends up empty and null is returned.
            if (modelList.size() > 1) {
                try {
                    for (Iterator<AdModel> it = modelList.iterator(); it.hasNext(); ) {
                        final AdModel next = it.next();
                        if (next.getCustomAd().isCurrentApPackage()) {
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                }

            }
        } else {
            return null;
        }
        if (modelList.isEmpty()) {
            return null;
        }
        int position = 0;

        // Example: a saved index of 2 with 2 candidates wraps to position 0, and 1 is stored. The
        // next call picks position 1 and stores (1 + 1) % 2 = 0.
        switch (customAdType) {

            case BANNER:
                position = BANNER_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                BANNER_CURRENT_INDEX = (position + 1) % modelList.size();
                // Saving the next index lets initCustomAds restore the rotation in a later
                // session.
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.BANNER, BANNER_CURRENT_INDEX);
                break;

            case INTERSTITIAL:
                position = INTERSTITIAL_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                INTERSTITIAL_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.INTERSTITIAL, INTERSTITIAL_CURRENT_INDEX);
                break;

            case NATIVE:
                position = NATIVE_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                NATIVE_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.NATIVE, NATIVE_CURRENT_INDEX);
                break;

            case REWARDED:
                position = REWARDED_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                REWARDED_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.REWARDED, REWARDED_CURRENT_INDEX);
                break;

            case HOME_CATEGORY:
                position = HOME_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                HOME_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.HOME_CATEGORY, HOME_CURRENT_INDEX);
                break;
        }
        return modelList.get(position);
    }

    /**
     * Same algorithm as the AdListModel selector, but it reads getRewardAdModels; in this class it
     * is only called with REWARDED.
     */
    @Nullable
    private AdModel getRewardedCustomAdByType(RewardAdListModel rewardAdListModel, final CustomAdType customAdType) {
        List<AdModel> modelList = new ArrayList<>();
        if (rewardAdListModel != null) {
            List<? extends AdModel> adModels = rewardAdListModel.getRewardAdModels();
            for (AdModel model : adModels) {
                if (model.getMode().equals(NetworksType.CUSTOM.getType()) && (model.getCustomAd().isCurrentApPackage() || model.getCustomAd().isNotInstalled(mContext))) {
                    modelList.add(model);
                }
            }
            if (modelList.size() > 1) {
                try {
                    for (Iterator<AdModel> it = modelList.iterator(); it.hasNext(); ) {
                        final AdModel next = it.next();
                        if (next.getCustomAd().isCurrentApPackage()) {
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            return null;
        }
        if (modelList.isEmpty()) {
            return null;
        }
        int position = 0;
        switch (customAdType) {
            case BANNER:
                position = BANNER_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                BANNER_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.BANNER, BANNER_CURRENT_INDEX);
                break;
            case INTERSTITIAL:
                position = INTERSTITIAL_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                INTERSTITIAL_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.INTERSTITIAL, INTERSTITIAL_CURRENT_INDEX);
                break;
            case NATIVE:
                position = NATIVE_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                NATIVE_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.NATIVE, NATIVE_CURRENT_INDEX);
                break;
            case REWARDED:
                position = REWARDED_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                REWARDED_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.REWARDED, REWARDED_CURRENT_INDEX);
                break;
            case HOME_CATEGORY:
                position = HOME_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                HOME_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.HOME_CATEGORY, HOME_CURRENT_INDEX);
                break;
        }
        return modelList.get(position);
    }

    /**
     * Static variant for banner lists that needs a non-null context for the install checks and its
     * own preference store. It shares the static indexes, so it advances the same carousels as the
     * instance selectors.
     */
    @Nullable
    public static AdModel getCustomAdByType(final Context context, final BannerAdListModel bannerAdModels, final CustomAdType customAdType) {
        List<AdModel> modelList = new ArrayList<>();
        PreferenceService preferenceService;
        if (bannerAdModels != null && context != null) {
            List<? extends AdModel> adModels = bannerAdModels.getBannerAdModels();
            for (AdModel model : adModels) {
                if (model.getMode().equals(NetworksType.CUSTOM.getType()) && (model.getCustomAd().isCurrentApPackage() || model.getCustomAd().isNotInstalled(context))) {
                    modelList.add(model);
                }
            }
            // The preference store is assigned only in this branch, which is the only path that
            // reaches the switch below.
            preferenceService = new PreferenceServiceImpl(context);
            if (modelList.size() > 1) {
                try {
                    for (Iterator<AdModel> it = modelList.iterator(); it.hasNext(); ) {
                        final AdModel next = it.next();
                        if (next.getCustomAd().isCurrentApPackage()) {
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            return null;
        }
        if (modelList.isEmpty()) {
            return null;
        }
        int position = 0;
        switch (customAdType) {
            case BANNER:
                position = BANNER_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                BANNER_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.BANNER, BANNER_CURRENT_INDEX);
                break;
            case INTERSTITIAL:
                position = INTERSTITIAL_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                INTERSTITIAL_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.INTERSTITIAL, INTERSTITIAL_CURRENT_INDEX);
                break;
            case NATIVE:
                position = NATIVE_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                NATIVE_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.NATIVE, NATIVE_CURRENT_INDEX);
                break;
            case REWARDED:
                position = REWARDED_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                REWARDED_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.REWARDED, REWARDED_CURRENT_INDEX);
                break;
            case HOME_CATEGORY:
                position = HOME_CURRENT_INDEX;
                position = getOverIndexArray(position, modelList.size());
                HOME_CURRENT_INDEX = (position + 1) % modelList.size();
                preferenceService.setCurrentCustomAdCaruseleIndex(CustomAdType.HOME_CATEGORY, HOME_CURRENT_INDEX);
                break;
        }
        return modelList.get(position);
    }
}
