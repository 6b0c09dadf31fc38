package com.melsara.group.wpic_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adstubs.AdStubs;
import app.ads.RemoteConfig;

/** The click interstitial through the app's ad layer, on the remote settings' network (the SDK stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;
    private AdsServiceImpl ads;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        idle();
        LogService log = new LogService() {
            @Override public void logToYandex(String event) { }
            @Override public void logToYandex(String event, String key, String value) { }
            @Override public void logToYandex(String event, Map<String, Object> params) { }
        };
        ads = new AdsServiceImpl(activity, new RemoteConfig(activity), log, (view, url, footer) -> { });
    }

    @After
    public void tearDown() {
        AdStubs.failLoads = false;
    }

    @Test
    public void loadedInterstitialShowsAndLetsTheCallerGoOnWhenClosed() {
        ads.loadInterstitial(activity, 0, loading());
        idle();
        assertTrue(events.toString(), events.contains("loaded"));

        ads.openInterstitial(activity, new RewardedCallback() {
            @Override public void onRewarded(boolean rewarded) { events.add("rewarded " + rewarded); }
            @Override public void isCurrentApp() { }
        });
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("no full-screen ad shown", ad);
        assertTrue(ad.isShowing());
        assertTrue("the caller went on before the ad closed", !events.contains("rewarded true"));

        ((android.view.ViewGroup) ad.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
        assertEquals("rewarded true", events.get(events.size() - 1));
    }

    @Test
    public void failedLoadIsReported() {
        AdStubs.failLoads = true;
        ads.loadInterstitial(activity, 0, loading());
        idle();
        assertTrue(events.toString(), events.contains("failed"));
    }

    private LoadingAdCallback loading() {
        return new LoadingAdCallback() {
            @Override public void onBannerFailToLoad() { }
            @Override public void onBannerLoadSuccess() { }
            @Override public void onFailToLoadInterstitial() { events.add("failed"); }
            @Override public void onFailToLoadRewarded() { }
            @Override public void onInterstitialDismiss() { }
            @Override public void onInterstitialLoad() { events.add("loaded"); }
            @Override public void onInterstitialShow() { }
            @Override public void onNativeFailToLoad() { }
            @Override public void onNativeLoadSuccess() { }
            @Override public void onNativeOpenLoad() { }
            @Override public void isCurrentApp() { }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
