package com.melsara.group.wpic_ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Frame;
import com.yandex.mobile.ads.banner.BannerAdView;

import io.appmetrica.analytics.AppMetrica;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.collage.ui.DetailsFragment;
import app.frames.ui.HomeFragment;
import app.premium.PremiumDialog;
import photo.frames.collage.editor.ResourceIds;

/**
 * Each network that the ad settings name, from the app's start: the app-open ad, the native cell of the
 * home list, the interstitial at a frame click, the details screen's banner and the rewarded unlock.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworksTest {

    @After
    public void leave() {
        AppStart.close();
        AdRun.settings(null);
    }

    @Test
    public void adManager() {
        formats(null, "/6499/example/", AdManagerAdView.class, com.google.android.gms.ads.nativead.NativeAdView.class);
        // the consent (UMP stand-in: ads may be requested) went on to the mediation networks, and each later request keeps it
        assertTrue(consent.ConsentStore.getConsent().optBoolean("gdpr_consent_available"));
    }

    @Test
    public void adMob() {
        formats("settings-admob.json", "ca-app-pub-", AdView.class, com.google.android.gms.ads.nativead.NativeAdView.class);
        // rewarded_interstitial_settings_new names AdMob: the unlock went through the rewarded interstitial
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("admob_rewarded_interstitial_show")));
    }

    @Test
    public void yandex() {
        formats("settings-yandex.json", "R-M-", BannerAdView.class, com.yandex.mobile.ads.nativeads.NativeAdView.class);
    }

    private void formats(String settings, String unit, Class<? extends View> banner, Class<? extends View> nativeView) {
        AdRun.settings(settings);
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        AdRun.closeAd("App open ad");
        HomeFragment home = AdRun.home(activity);

        // the native cell of the list: the skeleton gives way to the ad
        View cell = AdRun.frameCell(home, 3);
        View ad = AdRun.awaitView(cell, nativeView);
        AdRun.settle(() -> AdRun.visible(ad, R.id.ad_view_container) && !AdRun.visible(ad, R.id.ad_skeleton));

        // frame clicks: the interstitial shows on the third, then the frame opens with its banner
        for (int click = 0; !AdRun.shownAd().contains("nterstitial"); click++) {
            assertTrue("no interstitial after " + click + " clicks", click < 4);
            AdRun.home(activity);
            AdRun.frameCell((HomeFragment) AdRun.shown(activity), 1).performClick();
            AdRun.settle(() -> AppStart.shownAd() != null || AdRun.shown(activity) instanceof DetailsFragment);
            if (AppStart.shownAd() == null) {
                AdRun.idle(200);
                activity.onBackPressed();
            }
        }
        assertTrue(AdRun.shownAd(), AdRun.shownAd().contains(unit));
        AdRun.closeAd("nterstitial");
        // analytics: the show reaches AppMetrica, and counts for the app-open ad
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.endsWith("_interstitial_show")));
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("onInterstitialShow")));
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        View details = AdRun.shown(activity).requireView();
        AdRun.awaitView(details.findViewById(ResourceIds.id.banner_frame), banner);

        // the premium frame: the rewarded ad unlocks it
        activity.onBackPressed();
        home = AdRun.home(activity);
        Frame premium = home.framesAdapter.getFrames().get(0);
        assertTrue(premium.isPremium());
        AdRun.frameCell(home, 0).performClick();
        AdRun.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog
                && ((MainActivity) activity).adsService.isReadyRewarded(activity));
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("s6.b");
        dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
        AdRun.settle(() -> AppStart.shownAd() != null);
        assertTrue(AdRun.shownAd(), AdRun.shownAd().contains(unit));
        AdRun.closeAd("Rewarded");
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        assertFalse(premium.isPremium());
    }
}
