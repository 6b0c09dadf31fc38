package com.melsara.group.wpic_ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixvetec.collageeditor.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import adstubs.AdStubs;
import app.collage.ui.DetailsFragment;
import app.frames.ui.HomeFragment;
import photo.frames.collage.editor.ResourceIds;

/** With every ad load failing (the failure setting), the app goes on without ads from its start to a save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FailedAdsTest {

    @Before
    public void fresh() {
        AdStubs.failLoads = true;
    }

    @After
    public void leave() {
        AdStubs.failLoads = false;
        AppStart.close();
        AdRun.settings(null);
    }

    /** AdMob's failures may try Yandex (isFakeSecondSlot) before the next entry; with all failing, the frame opens without a banner. */
    @Test
    public void adMobFailuresEndAtTheListsEnd() {
        AdRun.settings("settings-admob.json");
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        AdRun.frameCell(AdRun.home(activity), 1).performClick();
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        AdRun.idle(500);
        FrameLayout banner = AdRun.shown(activity).requireView().findViewById(ResourceIds.id.banner_frame);
        assertNull(AdRun.find(banner, com.google.android.gms.ads.AdView.class));
        assertNull(AppStart.shownAd());
    }

    @Test
    public void homeFrameAndSaveWithoutAds() throws Exception {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        HomeFragment home = AdRun.home(activity);
        assertNull("no app-open ad", AppStart.shownAd());

        // four frame clicks (the interstitial's turn among them) each open the frame at once
        for (int click = 0; click < 4; click++) {
            AdRun.frameCell(AdRun.home(activity), 1).performClick();
            AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
            assertNull(AppStart.shownAd());
            if (click < 3) {
                AdRun.idle(200);
                activity.onBackPressed();
            }
        }
        DetailsFragment details = (DetailsFragment) AdRun.shown(activity);
        AdRun.idle(500);
        FrameLayout banner = details.requireView().findViewById(ResourceIds.id.banner_frame);
        assertNull("no banner", AdRun.find(banner, com.google.android.gms.ads.admanager.AdManagerAdView.class));

        // the frame goes to the editor; its save waits 3 s for the native ad, then goes on to the save dialog
        androidx.fragment.app.Fragment save = AdRun.saveDialog(activity, true);
        assertFalse("no native ad", AdRun.visible(save.requireView(), R.id.ad_view_container));
        save.requireView().findViewById(ResourceIds.id.ok_button_title).performClick();
        AdRun.settle(() -> !save.isAdded());
    }
}
