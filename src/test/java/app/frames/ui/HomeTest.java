package app.frames.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.category.CategoryFragment;
import app.collage.ui.DetailsFragment;
import app.model.ListItem;
import app.permission.NotificationPermissionDialog;
import app.premium.PremiumDialog;

import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Category;
import com.ixvetec.collageeditor.models.Frame;

import settings.ui.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import photo.frames.collage.editor.ResourceIds;

/**
 * The home screen's jobs, each driven from the app's start (MainActivity) over the stand-ins' data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @After
    public void leave() {
        AppStart.close();
    }

    /** Runs the app, closing full-screen ads as a person does, until done; fails on timeout. */
    static void settle(BooleanSupplier done) {
        if (!AppStart.settle(() -> AppStart.closeShownAd() || done.getAsBoolean(), 20000)) {
            throw new AssertionError("timed out");
        }
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ResourceIds.id.fragment_container);
    }

    static List<?> categories(HomeFragment home) {
        return home.getCategoryAdapter().host.items;
    }

    /** Starts the app online and waits until home shows the stand-in's categories and frames. */
    static HomeFragment home(FragmentActivity[] activity) {
        AppStart.setOnline(true);
        activity[0] = AppStart.start();
        settle(() -> shown(activity[0]) instanceof HomeFragment && shown(activity[0]).isResumed()
                && !categories((HomeFragment) shown(activity[0])).isEmpty()
                && ((ListItem) categories((HomeFragment) shown(activity[0])).get(0)).item instanceof Category
                && ((HomeFragment) shown(activity[0])).framesAdapter.getItemCount() > 0);
        return (HomeFragment) shown(activity[0]);
    }

    static List<Frame> frames(HomeFragment home) {
        return home.framesAdapter.getFrames();
    }

    static String identifier(Object listItem) {
        return ((Category) ((ListItem) listItem).item).getIdentifier();
    }

    /** Clicks a list's item at the given position, scrolled to first. */
    static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the tile of the popular frame at the given position. */
    static void clickFrame(HomeFragment home, int position) {
        clickItem(home.requireView().findViewById(ResourceIds.id.home_recycler_view), 1 + home.getRecentSource().getItemCount() + position);
    }

    @Test
    public void categoriesShown() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = home(activity);
        // the visible categories in their order; the hidden one is left out
        List<?> items = categories(home);
        assertEquals(3, items.size());
        assertEquals("love", identifier(items.get(0)));
        assertEquals("family", identifier(items.get(2)));
    }

    @Test
    public void framesPaged() {
        HomeFragment home = home(new FragmentActivity[1]);
        RecyclerView.Adapter<?> frames = home.framesAdapter;
        // the first load (24 of the 30 popular frames, newest first) replaces the placeholders
        settle(() -> home.getRecentSource().getItemCount() == 0);
        assertEquals(24, frames.getItemCount());
        assertEquals(30, (int) frames(home).get(0).getId());
        assertTrue(home.getPopularSource().showLoading);
        // scrolling on to the end pages in the rest; the empty page after it ends the paging and the footer goes
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        settle(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return !home.getPopularSource().showLoading;
        });
        assertEquals(30, frames.getItemCount());
        assertEquals(1, (int) frames(home).get(29).getId());
    }

    @Test
    public void categoryOpened() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = home(activity);
        RecyclerView grid = home.requireView().findViewById(ResourceIds.id.categories_recyclerview);
        settle(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(ResourceIds.id.home_category).performClick();
        settle(() -> shown(activity[0]) instanceof CategoryFragment);
        CategoryFragment category = (CategoryFragment) shown(activity[0]);
        assertEquals("birthday", category.category.getIdentifier());
        settle(() -> category.framesAdapter != null && category.framesAdapter.getItemCount() == 3);
    }

    @Test
    public void freeFrameOpened() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = home(activity);
        Frame frame = frames(home).get(1);
        assertFalse(frame.isPremium());
        clickFrame(home, 1);
        settle(() -> shown(activity[0]) instanceof DetailsFragment);
        assertEquals(frame.getImageUrl(), ((DetailsFragment) shown(activity[0])).frame.getImageUrl());
    }

    @Test
    public void twoPremiumFramesUnlockedInARow() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = home(activity);
        // the first unlock uses the start's rewarded ad; the dialog loads the next one for the second
        for (int position : new int[] {0, 6}) {
            Frame frame = frames(home).get(position);
            assertTrue(frame.isPremium());
            clickFrame(home, position);
            settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
            Fragment dialog = activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
            // the rewarded ad (stand-in) is watched: the frame is unlocked and opens
            dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
            settle(() -> shown(activity[0]) instanceof DetailsFragment);
            assertFalse(frame.isPremium());
            activity[0].getOnBackPressedDispatcher().onBackPressed();
            settle(() -> shown(activity[0]) == home && home.isResumed());
        }
    }

    @Test
    public void moreAppsSettingsAndPickerFromTheHeader() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = home(activity);
        View root = home.requireView();
        // the "more apps" card expands the apps sheet; back collapses it and stays on home
        root.findViewById(ResourceIds.id.more_app_card_view).performClick();
        settle(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        activity[0].onBackPressed();
        settle(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertSame(home, shown(activity[0]));
        // the collage button opens the image picker (the stand-in's system chooser)
        root.findViewById(ResourceIds.id.collage_ll).performClick();
        settle(() -> true);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity[0]).getNextStartedActivity().getAction());
        // the settings icon opens the settings screen
        root.findViewById(ResourceIds.id.settings_icon).performClick();
        settle(() -> shown(activity[0]) instanceof SettingsFragment);
    }

    @Test
    public void offlineHomeShowsNoConnectionAndRetryReloads() {
        FragmentActivity[] activity = new FragmentActivity[1];
        home(activity);
        activity[0].findViewById(ResourceIds.id.settings_icon).performClick();
        settle(() -> shown(activity[0]) instanceof SettingsFragment);
        AppStart.setOnline(false);
        activity[0].onBackPressed();
        settle(() -> shown(activity[0]) instanceof HomeFragment && AppStart.noConnectionShown(activity[0]));
        HomeFragment home = (HomeFragment) shown(activity[0]);
        Object before = home.framesAdapter;
        AppStart.setOnline(true);
        activity[0].findViewById(ResourceIds.id.no_connection_refresh_button).performClick();
        // retry loads the frames again, into a new paged adapter
        settle(() -> !AppStart.noConnectionShown(activity[0]) && home.framesAdapter != before
                && home.framesAdapter.getItemCount() > 0);
    }

    @Test
    public void customAdTileOpensItsStorePage() throws Exception {
        // remote config (the stand-in's settings file, pointed at a copy) turns the category custom ad on
        File settings = File.createTempFile("settings", ".json");
        String json = new String(java.nio.file.Files.readAllBytes(new File("stubs/remoteconfig/settings.json").toPath()))
                .replace("\"show_home_category_custom_ad\": false", "\"show_home_category_custom_ad\": true")
                .replace("\"package\": \"photo.frames.collage.editor\"", "\"package\": \"com.example.frames\"");
        java.nio.file.Files.write(settings.toPath(), json.getBytes());
        System.setProperty("remoteconfig.settings", settings.getPath());
        try {
            FragmentActivity[] activity = new FragmentActivity[1];
            HomeFragment home = home(activity);
            RecyclerView grid = home.requireView().findViewById(ResourceIds.id.categories_recyclerview);
            settle(() -> categories(home).size() == 4);
            grid.scrollToPosition(3);
            settle(() -> grid.findViewHolderForAdapterPosition(3) != null);
            grid.findViewHolderForAdapterPosition(3).itemView.findViewById(ResourceIds.id.home_category).performClick();
            Intent store = shadowOf(activity[0]).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().contains("com.example.frames"));
        } finally {
            System.clearProperty("remoteconfig.settings");
        }
    }
    /**
     * Closes the start's own notification prompt, answers the picker that the tap opened with no photo, and returns
     * the prompt that the screen offers then.
     */
    static NotificationPermissionDialog promptAfterAnEmptyPick(FragmentActivity activity, View button) {
        NotificationPermissionDialog start = StartDialogsTest.dialog(activity, "NotificationsPermissionsDialog");
        start.requireView().findViewById(ResourceIds.id.notification_dialog_close).performClick();
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("NotificationsPermissionsDialog") == null);
        button.performClick();
        settle(() -> true);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        return StartDialogsTest.dialog(activity, "NotificationsPermissionsDialog");
    }

    @Test
    public void photoEditPickerClosedWithoutAPhotoOffersTheNotificationPrompt() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = home(activity);
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        NotificationPermissionDialog prompt = promptAfterAnEmptyPick(activity[0],
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.id.photo_ll));
        assertEquals(4, prompt.type);
        // its action asks the system for the permission
        prompt.requireView().findViewById(ResourceIds.id.notification_dialog_action_button).performClick();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity[0]).getLastRequestedPermission().requestedPermissions);
    }
}
