package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.ixvetec.collageeditor.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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

    static Object get(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        }
        throw new AssertionError("no field " + name);
    }

    static Object call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    throw new AssertionError(name, e);
                }
            }
        }
        throw new AssertionError("no method " + name);
    }

    static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (AppStart.closeShownAd() || done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ResourceIds.id.fragment_container);
    }

    static boolean is(Object object, String className) {
        return object != null && object.getClass().getName().equals(className);
    }

    static List<?> categories(Fragment home) {
        return (List<?>) get(get(get(home, "categoryAdapter"), "host"), "items");
    }

    /** Starts the app online and waits until home shows the stand-in's categories and frames. */
    static Fragment home(FragmentActivity[] activity) {
        AppStart.setOnline(true);
        activity[0] = AppStart.start();
        settle(() -> is(shown(activity[0]), "app.frames.ui.HomeFragment") && shown(activity[0]).isResumed()
                && !categories(shown(activity[0])).isEmpty()
                && is(get(categories(shown(activity[0])).get(0), "item"), "com.ixvetec.collageeditor.models.Category")
                && ((RecyclerView.Adapter<?>) get(shown(activity[0]), "framesAdapter")).getItemCount() > 0);
        return shown(activity[0]);
    }

    static List<?> frames(Fragment home) {
        return (List<?>) call(get(home, "framesAdapter"), "getFrames");
    }

    /** Clicks the tile of the popular frame at the given position. */
    static void clickFrame(Fragment home, int position) {
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        int global = 1 + ((RecyclerView.Adapter<?>) get(home, "recentSource")).getItemCount() + position;
        list.scrollToPosition(global);
        settle(() -> list.findViewHolderForAdapterPosition(global) != null);
        list.findViewHolderForAdapterPosition(global).itemView.performClick();
    }

    @Test
    public void categoriesShown() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        Fragment home = home(activity);
        // the visible categories in their order; the hidden one is left out
        List<?> items = categories(home);
        assertEquals(3, items.size());
        assertEquals("love", call(get(items.get(0), "item"), "getIdentifier"));
        assertEquals("family", call(get(items.get(2), "item"), "getIdentifier"));
    }

    @Test
    public void framesPaged() {
        Fragment home = home(new FragmentActivity[1]);
        RecyclerView.Adapter<?> frames = (RecyclerView.Adapter<?>) get(home, "framesAdapter");
        // the first load (24 of the 30 popular frames, newest first) replaces the placeholders
        settle(() -> ((RecyclerView.Adapter<?>) get(home, "recentSource")).getItemCount() == 0);
        assertEquals(24, frames.getItemCount());
        assertEquals(30, call(frames(home).get(0), "getId"));
        assertTrue((Boolean) get(get(home, "popularSource"), "showLoading"));
        // scrolling on to the end pages in the rest; the empty page after it ends the paging and the footer goes
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        settle(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return !(Boolean) get(get(home, "popularSource"), "showLoading");
        });
        assertEquals(30, frames.getItemCount());
        assertEquals(1, call(frames(home).get(29), "getId"));
    }

    @Test
    public void categoryOpened() {
        FragmentActivity[] activity = new FragmentActivity[1];
        Fragment home = home(activity);
        RecyclerView grid = home.requireView().findViewById(ResourceIds.id.categories_recyclerview);
        settle(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(ResourceIds.id.home_category).performClick();
        settle(() -> is(shown(activity[0]), "app.category.CategoryFragment"));
        Fragment category = shown(activity[0]);
        assertEquals("birthday", call(get(category, "category"), "getIdentifier"));
        settle(() -> get(category, "framesAdapter") != null
                && ((RecyclerView.Adapter<?>) get(category, "framesAdapter")).getItemCount() == 3);
    }

    @Test
    public void freeFrameOpened() {
        FragmentActivity[] activity = new FragmentActivity[1];
        Fragment home = home(activity);
        Object frame = frames(home).get(1);
        assertFalse((Boolean) call(frame, "isPremium"));
        clickFrame(home, 1);
        settle(() -> is(shown(activity[0]), "app.collage.ui.DetailsFragment"));
        assertEquals(call(frame, "getImageUrl"), call(get(shown(activity[0]), "frame"), "getImageUrl"));
    }

    @Test
    public void premiumFrameUnlocked() {
        FragmentActivity[] activity = new FragmentActivity[1];
        Fragment home = home(activity);
        Object frame = frames(home).get(0);
        assertTrue((Boolean) call(frame, "isPremium"));
        clickFrame(home, 0);
        settle(() -> is(activity[0].getSupportFragmentManager().findFragmentByTag("s6.b"), "app.premium.PremiumDialog"));
        Fragment dialog = activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
        // the rewarded ad (stand-in) is watched: the frame is unlocked and opens
        settle(() -> (Boolean) call(get(activity[0], "adsService"), "isReadyRewarded", activity[0]));
        dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
        settle(() -> is(shown(activity[0]), "app.collage.ui.DetailsFragment"));
        assertFalse((Boolean) call(frame, "isPremium"));
    }

    @Test
    public void moreAppsSettingsAndPickerFromTheHeader() {
        FragmentActivity[] activity = new FragmentActivity[1];
        Fragment home = home(activity);
        View root = home.requireView();
        // the "more apps" card expands the apps sheet; back collapses it and stays on home
        root.findViewById(ResourceIds.id.more_app_card_view).performClick();
        settle(() -> ((BottomSheetBehavior<?>) get(home, "bottomSheet")).getState() == BottomSheetBehavior.STATE_EXPANDED);
        activity[0].onBackPressed();
        settle(() -> ((BottomSheetBehavior<?>) get(home, "bottomSheet")).getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertSame(home, shown(activity[0]));
        // the collage button opens the image picker (the stand-in's system chooser)
        root.findViewById(ResourceIds.id.collage_ll).performClick();
        settle(() -> true);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity[0]).getNextStartedActivity().getAction());
        // the settings icon opens the settings screen
        root.findViewById(ResourceIds.id.settings_icon).performClick();
        settle(() -> is(shown(activity[0]), "settings.ui.SettingsFragment"));
    }

    @Test
    public void offlineHomeShowsNoConnectionAndRetryReloads() {
        FragmentActivity[] activity = new FragmentActivity[1];
        home(activity);
        activity[0].findViewById(ResourceIds.id.settings_icon).performClick();
        settle(() -> is(shown(activity[0]), "settings.ui.SettingsFragment"));
        AppStart.setOnline(false);
        activity[0].onBackPressed();
        settle(() -> is(shown(activity[0]), "app.frames.ui.HomeFragment") && AppStart.noConnectionShown(activity[0]));
        Fragment home = shown(activity[0]);
        Object before = get(home, "framesAdapter");
        AppStart.setOnline(true);
        activity[0].findViewById(ResourceIds.id.no_connection_refresh_button).performClick();
        // retry loads the frames again, into a new paged adapter
        settle(() -> !AppStart.noConnectionShown(activity[0]) && get(home, "framesAdapter") != before
                && ((RecyclerView.Adapter<?>) get(home, "framesAdapter")).getItemCount() > 0);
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
            Fragment home = home(activity);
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
}
