/*
 * Drives MainActivity's start-up ad flow, with mode choosing what onCallback does: mode 0 starts a
 * background AdLoadTask, mode 5 initializes the ads library, and other modes show an app open ad.
 * startAds and consentGatheringComplete meet through activity.pendingAdCallback, so whichever of
 * the two runs second triggers the mode 0 callback. When the shown ad finishes, control returns to
 * activity.onAdFlowFinished.
 */
package ui;

import app.callbacks.NoOpAdCallback;
import app.locale.LanguageManager;
import app.permissions.AdCompletionListener;

import com.ixvetec.collageeditor.FramesApp;
import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.AppOpenAdManager;
import com.melsara.group.wpic_ads.DefaultAdCallback;
import com.melsara.group.wpic_ads.GoogleMobileAdsConsentManager;
import com.melsara.group.wpic_ads.WpicAds;

public final class AdInitCallback implements DefaultAdCallback, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener,
        AppOpenAdManager.OnShowAdCompleteListener, AdCompletionListener {
    public final MainActivity activity;
    public final int mode;

    public AdInitCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void requestNotificationPermission() {
        activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    public void startAds() {
        String country = MainActivity.TAG;
        String country2 = LanguageManager.currentLanguage;
        MainActivity activity = this.activity;
        String packageName = activity.getPackageName();
        // Three interstitial intervals are read from remote config and passed with the current
        // language and package name, so remote config must already be fetched when this runs.
        int intValue = activity.remoteConfig.getIntValue("interstitial_interval");
        int intValue2 = activity.remoteConfig.getIntValue("interstitial_interval_edit_photo_save");
        int intValue3 = activity.remoteConfig.getIntValue("interstitial_interval_collage_save");
        WpicAds.init(country2, packageName, intValue,
                intValue2,
                intValue3,
                false,
                false,
                true,
                false,
                "YOUR_SDK_KEY");
        // This is one side of the meeting with consent: if nothing waits in the slot, this
        // callback waits there for consent; if consent already left a placeholder, loading starts
        // now and the slot is cleared.
        AdInitCallback adInitCallback = new AdInitCallback(activity, 0);
        if (activity.pendingAdCallback == null) {
            activity.pendingAdCallback = adInitCallback;
        } else {
            adInitCallback.onCallback();
            activity.pendingAdCallback = null;
        }
    }

    @Override
    public void consentGatheringComplete(String errorMessage) {
        MainActivity activity = this.activity;
        activity.adsRequested.set(true);
        // getAndSet lets only the first completion act; later calls only set adsRequested again.
        if (!activity.adsCallbackHandled.getAndSet(true)) {
            DefaultAdCallback defaultAdCallback = activity.pendingAdCallback;
            if (defaultAdCallback != null) {
                defaultAdCallback.onCallback();
                activity.pendingAdCallback = null;
            } else {
                // No callback is waiting yet, so a placeholder is left, and startAds, finding the
                // slot taken, runs its mode 0 callback at once.
                activity.pendingAdCallback = new NoOpAdCallback(4);
            }
        }
    }

    @Override
    public void onCallback() {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String country = MainActivity.TAG;
                new Thread(new AdLoadTask(activity, 0)).start();
                return;
            }
            case 5: {
                // The remote config is in: the ads start.
                startAds();
                return;
            }
            default: {
                String country2 = MainActivity.TAG;
                FramesApp framesApp = (FramesApp) activity.getApplication();
                // The mode 3 instance is the show listener, so its onShowAdComplete ends the flow
                // once the ad is done.
                AdInitCallback adInitCallback = new AdInitCallback(activity, 3);
                AppOpenAdManager appOpenAdManager = framesApp.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.showAdIfAvailable(activity, adInitCallback);
                }
                return;
            }
        }
    }

    @Override
    public void onShowAdComplete() {
        String str = MainActivity.TAG;
        this.activity.onAdFlowFinished();
    }
}
