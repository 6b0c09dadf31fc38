/*
 * Runs one step of the app open ad setup, chosen by step. Step 0 runs on the thread started by
 * AdInitCallback: it reads the ad settings JSON from remote config, builds an AppOpenAdManager for
 * the first slot, stores it on the application and posts step 1 to the UI thread. Step 1 loads the
 * ad, and any other step opens the default screen.
 */
package ui;

import app.ads.RemoteConfig;
import app.json.JsonParser;
import app.status.AdsDisabledCheck;

import com.ixvetec.collageeditor.FramesApp;
import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.AdListModel;
import com.melsara.group.wpic_ads.AdModel;
import com.melsara.group.wpic_ads.AppOpenAdManager;

public final class AdLoadTask implements Runnable {
    public final int step;
    public final MainActivity activity;

    public AdLoadTask(MainActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (step) {
            case 0: {
                RemoteConfig remoteConfig = mainActivity.remoteConfig;
                AdListModel adListModel = null;
                // When ads are disabled or the JSON fails to parse, adListModel stays null and the
                // flow ends at once through onAdFlowFinished; parse exceptions are swallowed.
                if (!AdsDisabledCheck.isDisabled()) {
                    String value = remoteConfig.getStringValue("open_ad_settings");
                    try {
                        adListModel = (AdListModel) new JsonParser().fromJson(AdListModel.class, value);
                    } catch (Exception unused) {
                    }
                }
                if (adListModel == null || adListModel.getAdModels().isEmpty()) {
                    mainActivity.onAdFlowFinished();
                    return;
                }
                // Only the first ad model is used, and a null entry also ends the flow.
                AdModel adModel = (AdModel) adListModel.getAdModels().get(0);
                if (adModel == null) {
                    mainActivity.onAdFlowFinished();
                    return;
                }
                FramesApp framesApp = (FramesApp) mainActivity.getApplication();
                String slot = adModel.getSlot();
                // The manager gets the slot and the max show count, and is stored on FramesApp
                // before initializing so that step 1 and AdInitCallback can find it there.
                int intValue = mainActivity.remoteConfig.getIntValue("open_ad_max_ad_show");
                (framesApp.appOpenAdManager = new AppOpenAdManager(framesApp, slot, intValue))
                        .initializeMobileAds(framesApp, mainActivity);
                // Loading is posted back to the UI thread as step 1 after initialization has been
                // started.
                mainActivity.runOnUiThread(new AdLoadTask(mainActivity, 1));
                return;
            }
            case 1: {
                String str = MainActivity.TAG;
                FramesApp framesApp2 = (FramesApp) mainActivity.getApplication();
                // loadAd gets a mode 1 callback, whose onCallback falls to the default branch and
                // so shows the loaded ad with a mode 3 listener.
                AdInitCallback adInitCallback = new AdInitCallback(mainActivity, 1);
                AppOpenAdManager appOpenAdManager = framesApp2.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.loadAd(mainActivity, adInitCallback);
                }
                return;
            }
            default: {
                mainActivity.fragmentNavigator.openDefault();
                return;
            }
        }
    }
}
