/*
 * Loads and shows a Google Mobile Ads app-open ad, and stops loading once maxAdShow ads have been
 * dismissed. loadAd applies that cap plus the loading and freshness guards, sets isLoadingAd and
 * posts an ActionTask. loadAdNow sends the request, and its callback stores the ad and its load
 * time. showAdIfAvailable either reports completion at once and reloads, or posts an ActionTask.
 * showAdNow attaches the full-screen callback that clears the ad and reloads. SDK start-up and
 * AppMetrica event reporting live here too.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.tasks.ActionTask;
import io.appmetrica.analytics.AppMetrica;

import java.util.Date;

/**
 * Utility class for App Open Ads.
 */
public class AppOpenAdManager {

    /**
     * This is null after the no-argument constructor, and then no reload is started after a show.
     */
    private final String adUnit;
    private final GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    /**
     * Set just before show and cleared in both the dismissed and failed-to-show callbacks. While
     * it is true, show requests return early.
     */
    public boolean isShowingAd = false;

    private long loadTime = 0;
    /**
     * Counts only dismissed ads, not failed shows. With maxAdShow 2, loadAd stops loading after
     * the second dismissal.
     */
    private int openAdShowed = 0;
    private int maxAdShow = 2;

    public AppOpenAdManager(Application app, String adUnit, int maxAdShow) {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(app);
        this.adUnit = adUnit;
        this.maxAdShow = maxAdShow;
    }

    public AppOpenAdManager() {
        adUnit = "";
        googleMobileAdsConsentManager = null;
    }

    private static class InitCompleteListener implements OnInitializationCompleteListener {

        @Override
        public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        }
    }

    /**
     * activity is only checked for null. The SDK start is posted to the main looper, so it runs
     * there from any calling thread.
     */
    public void initializeMobileAds(Application app, Activity activity) {
        if(activity == null) {
            return;
        }

        // Initialize the Google Mobile Ads SDK on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> initMobileAds(app));
    }

    static void initMobileAds(Application app) {
        try {
            MobileAds.initialize(app, new AppOpenInitListener());
        } catch (Exception exception) {
            // Do nothing
        }
    }

    // The empty steps that AdCallbackDispatcher names: after a show without an ad, and the reloads.
    static void onShowAdIdle() {
    }

    static void callbacksOnShowAdWithoutOrder() {
    }

    static void callbacksOnFailedToShow() {
    }

    static void callbacksOnDismissed() {
    }

    /** What AppOpenInitListener hands on: the init status, to the manager's own listener. */
    static void onInitializationComplete(InitializationStatus initializationStatus) {
        // Forwards to a fresh InitCompleteListener whose handler is empty, so the status goes no
        // further.
        new InitCompleteListener().onInitializationComplete(initializationStatus);
    }

    /**
     * Reports an ad-layer event (e.g. "onInterstitialShow") to the analytics service.
     */
    public static void trackEvent(String eventName) {
        AppMetrica.reportEvent(eventName);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void loadAd(Context context, DefaultAdCallback adCallback) {
        // The cap is checked first. Once it is reached, no loading flag is set and adCallback is
        // not run.
        if (openAdShowed >= maxAdShow) {
            return;
        }

        // Stops a second request while one is in flight or a fresh ad is held. In those cases
        // adCallback is not run either.
        if(isLoadingAd || isAdAvailable()) {
            return;
        }

        isLoadingAd = true;
        // The flag is set before posting, so calls that arrive before the task runs are dropped by
        // the check above.
        new Handler(Looper.getMainLooper()).post(new ActionTask(25, this, context, adCallback));
    }

    public void loadAdNow(Context context, DefaultAdCallback adCallback){
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();

                adCallback.onCallback();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoadingAd = false;
                // The callback runs on failure too, so it alone does not tell success from
                // failure. The previous ad reference is left as it was.
                adCallback.onCallback();
            }
        };
        AppOpenAd.load(context, adUnit, request, loadCallback);
    }

    public void showAdIfAvailable(@NonNull final Activity activity) {
        showAdIfAvailable(
                activity,
                new AdCallbackDispatcher(0));
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    public boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Compares the milliseconds elapsed since loadTime with hours times 3600000, so 4 hours
        // allows under 14,400,000 ms. With loadTime still 0, the difference is the whole epoch
        // time, which counts as old.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(@NonNull final Activity activity,
                                  @NonNull final OnShowAdCompleteListener onShowAdCompleteListener
    ) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            // The listener is told at once when no ad is ready, so the caller does not wait on a
            // load. The reload starts only when consent allows requests.
            onShowAdCompleteListener.onShowAdComplete();
            if (googleMobileAdsConsentManager != null) {
                if (googleMobileAdsConsentManager.canRequestAds()) {
                    loadAd(activity, new AdCallbackDispatcher(12));
                }
            }
            return;
        }

        // Showing is deferred to a main-looper post, and isShowingAd stays false until showAdNow
        // sets it.
        new Handler(Looper.getMainLooper()).post(new ActionTask(26, this, onShowAdCompleteListener, activity));
    }

    public void showAdNow(OnShowAdCompleteListener listener, Activity activity){
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        openAdShowed += 1;

                        listener.onShowAdComplete();

                        if (googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds()) {
                            loadAd(activity, new AdCallbackDispatcher(11));
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;

                        listener.onShowAdComplete();

                        if (googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds()) {
                            loadAd(activity, new AdCallbackDispatcher(10));
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                };

        // The callback is attached and isShowingAd set before show, so the dismiss and failure
        // events see a consistent state. appOpenAd was non-null when showAdIfAvailable checked
        // isAdAvailable.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        isShowingAd = true;
        appOpenAd.show(activity);
    }

}
