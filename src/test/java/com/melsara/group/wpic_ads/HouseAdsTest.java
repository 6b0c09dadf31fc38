package com.melsara.group.wpic_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.models.Frame;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.collage.ui.DetailsFragment;
import app.frames.ui.HomeFragment;
import app.premium.PremiumDialog;
import photo.frames.collage.editor.ResourceIds;

/** The house ads (mode custom, stubs/remoteconfig/settings-custom.json) from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseAdsTest {

    @After
    public void leave() {
        AppStart.close();
        AdRun.settings(null);
    }

    private static void assertOpensStorePage(FragmentActivity activity, View ad) {
        ad.performClick();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("details?id=com.example."));
    }

    private static String title(View ad) {
        return ((TextView) ad.findViewById(R.id.title_textview)).getText().toString();
    }

    /** The house ad's picture as it shows, or null. */
    private static Drawable picture(View ad) {
        return ((ImageView) ad.findViewById(R.id.background_image)).getDrawable();
    }

    private static CustomAdInterstitial houseDialog(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(CustomAdInterstitial.TAG);
        return dialog instanceof CustomAdInterstitial && dialog.isResumed() ? (CustomAdInterstitial) dialog : null;
    }

    @Test
    public void houseBannerInterstitialNativeAndRewarded() throws Exception {
        AdRun.settings("settings-custom.json");
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.launch().get();
        AdRun.closeAd("App open ad");
        HomeFragment home = AdRun.home(activity);

        // the home header's house ad
        AdRun.settle(() -> AdRun.visible(home.requireView(), ResourceIds.id.custom_ad_banner_container));
        AdRun.settle(() -> ((ImageView) home.requireView().findViewById(ResourceIds.id.custom_ad_banner)).getDrawable() != null);
        assertOpensStorePage(activity, home.requireView().findViewById(ResourceIds.id.custom_ad_banner));

        // the native cell
        View cell = AdRun.frameCell(home, 3);
        AdRun.settle(() -> cell.findViewById(R.id.title_textview) != null);
        assertEquals("Frames native banner", title(cell));
        AdRun.settle(() -> picture(cell) != null);
        AppStart.screenshot(activity, new File("target/screenshots/home-house-ads.png").getAbsoluteFile());
        assertOpensStorePage(activity, cell.findViewById(ResourceIds.id.native_banner_frame));

        // frame clicks: the house interstitial on the third; its close lets the frame open
        for (int click = 0; houseDialog(activity) == null; click++) {
            assertTrue("no interstitial after " + click + " clicks", click < 4);
            AdRun.home(activity);
            AdRun.frameCell((HomeFragment) AdRun.shown(activity), 1).performClick();
            AdRun.settle(() -> houseDialog(activity) != null || AdRun.shown(activity) instanceof DetailsFragment);
            if (houseDialog(activity) == null) {
                AdRun.idle(200);
                activity.onBackPressed();
            }
        }
        assertEquals("Frames interstitial", title(houseDialog(activity).requireView()));
        houseDialog(activity).requireView().findViewById(R.id.close_image_view).performClick();
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);

        // the details screen's house banner
        View banner = AdRun.shown(activity).requireView().findViewById(ResourceIds.id.banner_frame);
        AdRun.settle(() -> banner.findViewById(R.id.title_textview) != null);
        assertTrue(title(banner), title(banner).startsWith("Frames banner"));
        AdRun.settle(() -> picture(banner) != null);
        assertOpensStorePage(activity, banner);

        // the rewarded unlock: closing the house dialog counts as watched
        activity.onBackPressed();
        HomeFragment again = AdRun.home(activity);
        Frame premium = again.framesAdapter.getFrames().get(0);
        AdRun.frameCell(again, 0).performClick();
        AdRun.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
        activity.getSupportFragmentManager().findFragmentByTag("s6.b").requireView()
                .findViewById(ResourceIds.id.unlock_button_title).performClick();
        AdRun.settle(() -> houseDialog(activity) != null);
        assertEquals("Frames rewarded", title(houseDialog(activity).requireView()));
        houseDialog(activity).requireView().findViewById(R.id.close_image_view).performClick();
        AdRun.settle(() -> AdRun.shown(activity) instanceof DetailsFragment);
        assertFalse(premium.isPremium());
    }
}
