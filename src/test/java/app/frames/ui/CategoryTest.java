package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoryFragment;
import app.collage.ui.DetailsFragment;
import app.connectivity.NetworkStatus;
import app.locale.LanguageManager;
import app.premium.PremiumDialog;

import adstubs.AdStubs;

import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.AdsUtil;
import com.melsara.group.wpic_ads.NetworksType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import photo.frames.collage.editor.ResourceIds;

/**
 * The category screen's jobs, each driven from the app's start: a home tile opens it over the
 * stand-in's data ("love" holds 28 frames, more than the first page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CategoryTest {

    @After
    public void leave() {
        LanguageManager.currentLanguage = "en";
        AppStart.close();
    }

    /** Points remote config (the stand-in's settings file) at a copy with one setting changed. */
    static void settings(String from, String to) throws Exception {
        File settings = File.createTempFile("settings", ".json");
        String json = new String(java.nio.file.Files.readAllBytes(new File("stubs/remoteconfig/settings.json").toPath()));
        java.nio.file.Files.write(settings.toPath(), json.replace(from, to).getBytes());
        System.setProperty("remoteconfig.settings", settings.getPath());
    }

    /** Taps home's tile of the category at the given position. */
    static CategoryFragment openCategory(FragmentActivity[] activity, HomeFragment home, int position) {
        RecyclerView tiles = home.requireView().findViewById(ResourceIds.id.categories_recyclerview);
        HomeTest.settle(() -> tiles.findViewHolderForAdapterPosition(position) != null);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(ResourceIds.id.home_category).performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof CategoryFragment);
        return (CategoryFragment) HomeTest.shown(activity[0]);
    }

    /** The frame count that the grid showed first (the first page; the next may follow at once). */
    static int firstPage;

    /** Opens "love" and waits for its first page. */
    static CategoryFragment love(FragmentActivity[] activity) {
        CategoryFragment category = openCategory(activity, HomeTest.home(activity), 0);
        firstPage = 0;
        HomeTest.settle(() -> {
            if (firstPage == 0 && category.framesAdapter != null) {
                firstPage = category.framesAdapter.getItemCount();
            }
            return category.framesAdapter != null && category.framesAdapter.getItemCount() > 0
                    && category.leadingAdapter.getItemCount() == 0;
        });
        return category;
    }

    /** Clicks the grid's tile of the category's frame at the given position. */
    static void clickFrame(CategoryFragment category, int position) {
        HomeTest.clickItem(category.binding.categoryRecyclerview, position);
    }

    @Test
    public void framesPagedInTheGrid() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CategoryFragment category = love(activity);
        assertEquals("Love", category.binding.navigationBar.titleTextView.getText().toString());
        // the first page: 24 frames by id, newest first
        assertEquals(24, firstPage);
        assertEquals(128, (int) category.framesAdapter.getFrames().get(0).getId());
        HomeTest.settle(() -> true);
        AppStart.screenshot(activity[0], new File("target/screenshots/category.png").getAbsoluteFile());
        // two tiles side by side
        RecyclerView grid = category.binding.categoryRecyclerview;
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        // a premium frame's tile shows the badge, a free one's doesn't
        for (int i = 0; i < 2; i++) {
            FrameViewHolder tile = (FrameViewHolder) grid.findViewHolderForAdapterPosition(i);
            assertEquals(tile.frame.isPremium(), tile.premiumContainer.isShown());
        }
        // scrolling to the end pages in the rest, and the footer goes
        HomeTest.settle(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return !category.headerAdapter.showLoading;
        });
        assertEquals(28, category.framesAdapter.getItemCount());
        assertEquals(101, (int) category.framesAdapter.getFrames().get(27).getId());
    }

    @Test
    public void arabicTitleRightToLeft() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = HomeTest.home(activity);
        LanguageManager.currentLanguage = "ar";
        CategoryFragment category = openCategory(activity, home, 0);
        assertEquals("حب", category.binding.navigationBar.titleTextView.getText().toString());
        assertTrue(category.binding.navigationBar.getIsArabic());
    }

    @Test
    public void freeFrameOpensTheDetailsScreen() {
        FragmentActivity[] activity = new FragmentActivity[1];
        CategoryFragment category = love(activity);
        Frame frame = category.framesAdapter.getFrames().get(1);
        assertFalse(frame.isPremium());
        clickFrame(category, 1);
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof DetailsFragment);
        DetailsFragment details = (DetailsFragment) HomeTest.shown(activity[0]);
        assertEquals(frame.getId(), details.frame.getId());
        assertEquals("Love", details.binding.navigationBar.titleTextView.getText().toString());
    }

    @Test
    public void premiumFrameUnlockedByTheRewardedAd() {
        FragmentActivity[] activity = new FragmentActivity[1];
        CategoryFragment category = love(activity);
        Frame frame = category.framesAdapter.getFrames().get(0);
        assertTrue(frame.isPremium());
        clickFrame(category, 0);
        HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
        Fragment dialog = activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
        HomeTest.settle(() -> ((MainActivity) activity[0]).adsService.isReadyRewarded(activity[0]));
        dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof DetailsFragment);
        assertEquals(frame.getId(), ((DetailsFragment) HomeTest.shown(activity[0])).frame.getId());
        assertFalse(frame.isPremium());
    }

    @Test
    public void premiumDialogGoesWhenTheScreenIsRecreated() {
        FragmentActivity[] activity = new FragmentActivity[1];
        CategoryFragment category = love(activity);
        clickFrame(category, 0);
        HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
        FragmentActivity turned = AppStart.recreate();
        HomeTest.settle(() -> turned.getSupportFragmentManager().findFragmentByTag("s6.b") == null);
    }

    @Test
    public void premiumDialogGoesAfterTheWaitWhenNoAdComes() {
        AdStubs.failLoads = true;
        try {
            FragmentActivity[] activity = new FragmentActivity[1];
            CategoryFragment category = love(activity);
            Frame frame = category.framesAdapter.getFrames().get(0);
            clickFrame(category, 0);
            HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
            PremiumDialog dialog = (PremiumDialog) activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
            HomeTest.settle(() -> dialog.isResumed());
            dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
            // no rewarded ad comes within the wait (5 s): the dialog closes and the frame stays locked
            HomeTest.settle(() -> !dialog.isAdded());
            assertTrue(frame.isPremium());
            assertTrue(HomeTest.shown(activity[0]) instanceof CategoryFragment);
        } finally {
            AdStubs.failLoads = false;
        }
    }

    @Test
    public void premiumFrameUnlockedByTheInterstitialWhenSet() throws Exception {
        // remote config turns interstitial_at_unlock on
        settings("\"interstitial_at_unlock\": false", "\"interstitial_at_unlock\": true");
        try {
            FragmentActivity[] activity = new FragmentActivity[1];
            CategoryFragment category = love(activity);
            // frame 121 (premium; the rewarded-ad test unlocks 128)
            RecyclerView grid = category.binding.categoryRecyclerview;
            int[] position = {0};
            HomeTest.settle(() -> {
                grid.scrollToPosition(position[0]);
                RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(position[0]);
                if (tile instanceof FrameViewHolder && ((FrameViewHolder) tile).frame.getId() == 121) {
                    return true;
                }
                position[0] += tile != null ? 1 : 0;
                return false;
            });
            Frame frame = ((FrameViewHolder) grid.findViewHolderForAdapterPosition(position[0])).frame;
            assertTrue(frame.isPremium());
            clickFrame(category, position[0]);
            HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
            Fragment dialog = activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
            HomeTest.settle(() -> AdsUtil.getInterstitialAd(NetworksType.AD_MANAGER) != null);
            dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
            // the interstitial (stand-in) shows; closing it opens the frame
            assertTrue(AppStart.settle(() -> AppStart.shownAd() != null && AdsUtil.getInterstitialAd(NetworksType.AD_MANAGER) == null, 5000));
            HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof DetailsFragment);
            assertEquals(frame.getId(), ((DetailsFragment) HomeTest.shown(activity[0])).frame.getId());
        } finally {
            System.clearProperty("remoteconfig.settings");
        }
    }

    @Test
    public void backReturnsHome() {
        FragmentActivity[] activity = new FragmentActivity[1];
        CategoryFragment category = love(activity);
        category.binding.navigationBar.backIcon.performClick();
        HomeTest.settle(() -> AppStart.homeShown(activity[0]));
    }

    @Test
    public void offlineShowsNoConnectionAndRetryReloads() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = HomeTest.home(activity);
        AppStart.setOnline(false);
        HomeTest.settle(() -> !NetworkStatus.connected);
        CategoryFragment category = openCategory(activity, home, 0);
        HomeTest.settle(() -> AppStart.noConnectionShown(activity[0]));
        assertEquals(null, category.framesAdapter);
        AppStart.screenshot(activity[0], new File("target/screenshots/category-offline.png").getAbsoluteFile());
        AppStart.setOnline(true);
        HomeTest.settle(() -> NetworkStatus.connected);
        activity[0].findViewById(ResourceIds.id.no_connection_refresh_button).performClick();
        HomeTest.settle(() -> !AppStart.noConnectionShown(activity[0]) && category.framesAdapter != null
                && category.framesAdapter.getItemCount() > 0);
        // a frame tapped offline shows no connection; back online the grid is set up again, with one spacing
        AppStart.setOnline(false);
        HomeTest.settle(() -> !NetworkStatus.connected);
        clickFrame(category, 1);
        HomeTest.settle(() -> AppStart.noConnectionShown(activity[0]));
        AppStart.setOnline(true);
        HomeTest.settle(() -> !AppStart.noConnectionShown(activity[0]));
        assertEquals(1, category.binding.categoryRecyclerview.getItemDecorationCount());
    }
}
