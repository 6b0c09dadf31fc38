package com.melsara.group.wpic_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixvetec.collageeditor.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.collage.ui.DetailsFragment;
import app.frames.ui.HomeFragment;
import app.json.JsonParser;
import photo.frames.collage.editor.ResourceIds;

/** The rules that the ad jobs rest on: the interval timer, the fall-through to the next entry, the app-open cap and expiry, the house-ad carousel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdRulesTest {

    @After
    public void leave() {
        AppStart.close();
        AdRun.settings(null);
    }

    /** Clicks the free frame once: true when the interstitial showed (it is closed), else back from the frame. */
    private static boolean click(FragmentActivity activity) {
        AdRun.frameCell(AdRun.home(activity), 1).performClick();
        AdRun.settle(() -> AppStart.shownAd() != null || AdRun.shown(activity) instanceof DetailsFragment);
        boolean ad = AppStart.shownAd() != null;
        if (ad) {
            AdRun.closeAd("nterstitial");
            AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        }
        AdRun.idle(200);
        activity.onBackPressed();
        return ad;
    }

    @Test
    public void clickInterstitialWaitsForItsInterval() {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        AdRun.closeAd("App open ad");
        // interstitial_at_click 3: the third click shows it
        assertFalse(click(activity));
        assertFalse(click(activity));
        assertTrue(click(activity));
        // within interstitial_interval (30 s) the frame opens at once, though the next ad loads meanwhile
        for (int i = 0; i < 3; i++) {
            assertFalse(click(activity));
        }
        assertTrue(AdsUtil.hasLoadedInterstitial());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue("the interval is over", click(activity));
    }

    @Test
    public void saveInterstitialsKeepTheirOwnTimers() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        WpicAds.INTERSTITIAL_INTERVAL_COLLAGE_SAVE = 60;
        WpicAds.INTERSTITIAL_INTERVAL_EDIT_PHOTO_SAVE = 60;
        AdsServiceImpl ads = new AdsServiceImpl(activity, new app.ads.RemoteConfig(activity), app.analytics.MultiAdapter.getInstance(), null);
        List<String> results = new ArrayList<>();
        ads.startCounterForCollageSaveInterstitial();
        ads.openInterstitialIntervalSecondary(activity, true, record(results, "collage"));
        ads.openInterstitialIntervalSecondary(activity, false, record(results, "edit"));
        ads.startCounterForEditPhotoInterstitial();
        ads.openInterstitialIntervalSecondary(activity, false, record(results, "edit"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ads.openInterstitialIntervalSecondary(activity, true, record(results, "collage"));
        // not ready: false; ready with no interstitial to show: the caller goes on (true)
        assertEquals(List.of("collage false", "edit true", "edit false", "collage true"), results);
    }

    @Test
    public void failedBannerFallsThroughToTheNextEntry() throws Exception {
        File settings = File.createTempFile("settings", ".json");
        settings.deleteOnExit();
        String json = new String(Files.readAllBytes(new File("stubs/remoteconfig/settings.json").toPath()))
                .replace("\"banner_settings_new\": {\"data\": [", "\"banner_settings_new\": {\"data\": [{\"clientId\": \"\", \"slot\": \"\", \"mode\": \"yandex\", \"height\": 90}, ");
        Files.write(settings.toPath(), json.getBytes());
        System.setProperty("remoteconfig.settings", settings.getPath());
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        AdRun.closeAd("App open ad");
        AdRun.frameCell(AdRun.home(activity), 1).performClick();
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        View banner = AdRun.shown(activity).requireView().findViewById(ResourceIds.id.banner_frame);
        AdRun.awaitView(banner, AdManagerAdView.class);
        // the second entry's 60 dp, not the first one's 90
        assertEquals(AdStubsDp.of(activity, 60), banner.getLayoutParams().height);
    }

    @Test
    public void editorPreloadsTheSaveNativeAdThatItsSaveDialogShows() {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        AdRun.closeAd("App open ad");
        AdRun.frameCell(AdRun.home(activity), 1).performClick();
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        // no wait: the editor's preload (no container) has the ad when the save starts
        View save = AdRun.saveDialog(activity, false).requireView();
        View ad = AdRun.awaitView(save, com.google.android.gms.ads.nativead.NativeAdView.class);
        AdRun.settle(() -> AdRun.visible(ad, R.id.ad_view_container) && !AdRun.visible(ad, R.id.ad_skeleton));
    }

    @Test
    public void appOpenAdStopsAtItsCapAndExpires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AppOpenAdManager manager = new AppOpenAdManager(app, "/6499/example/app-open", 1);
        manager.loadAd(activity, () -> { });
        AdRun.idle(100);
        assertTrue(manager.isAdAvailable());

        // loaded four hours ago: no longer shown
        java.lang.reflect.Field loadTime = AppOpenAdManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        long held = (long) loadTime.get(manager);
        loadTime.set(manager, held - 4 * 3600_000L);
        assertFalse(manager.isAdAvailable());
        loadTime.set(manager, held - 4 * 3600_000L + 60_000L);
        assertTrue(manager.isAdAvailable());

        // the one show that open_ad_max_ad_show allows: after it, no new load
        manager.showAdIfAvailable(activity);
        AdRun.closeAd("App open ad");
        AdRun.idle(100);
        manager.loadAd(activity, () -> { });
        AdRun.idle(100);
        assertFalse(manager.isAdAvailable());
        assertNull(AppStart.shownAd());
    }

    @Test
    public void houseBannerCarouselSkipsInstalledAppsAndKeepsItsPlace() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(context.getPackageManager()).installPackage(installed);
        WpicAds.GOOGLE_PLAY_PACKAGE_NAME = context.getPackageName();
        StringBuilder json = new StringBuilder("{\"data\": [");
        String[] packages = {context.getPackageName(), "com.example.a", "com.example.installed", "com.example.c"};
        for (int i = 0; i < packages.length; i++) {
            json.append(i > 0 ? ", " : "").append("{\"mode\": \"custom\", \"slot\": {\"title\": {\"en\": \"t\"}, \"subtitle\": {\"en\": \"s\"}, \"image\": {\"en\": \"\"}, \"package\": \"")
                    .append(packages[i]).append("\"}}");
        }
        BannerAdListModel list = (BannerAdListModel) new JsonParser().fromJson(BannerAdListModel.class, json + "]}");
        new CustomAdServiceImpl(context, null, null).initCustomAds(null, null);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AdModel ad = CustomAdServiceImpl.getCustomAdByType(context, list, CustomAdType.BANNER);
            assertNotNull(ad);
            shown.add(ad.getCustomAd().getLink().replace("https://play.google.com/store/apps/details?id=", ""));
        }
        // this app only counts when nothing else is eligible; the installed app never
        assertEquals(List.of("com.example.a", "com.example.c", "com.example.a"), shown);
        assertEquals(1, new PreferenceServiceImpl(context).getCurrentCustomAdCaruseleIndex(CustomAdType.BANNER));
    }

    private static RewardedCallback record(List<String> results, String name) {
        return new RewardedCallback() {
            @Override public void onRewarded(boolean rewarded) { results.add(name + " " + rewarded); }
            @Override public void isCurrentApp() { }
        };
    }

    /** Density-independent pixels as the app sizes its banner frame. */
    private static final class AdStubsDp {
        static int of(Context context, int dp) {
            return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics());
        }
    }
}
