package com.melsara.group.wpic_ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetec.collageeditor.AppStart;

import java.util.function.BooleanSupplier;

import app.frames.ui.HomeFragment;
import photo.frames.collage.editor.ResourceIds;

/** Drives the app from its start through its ad places, with the ad settings of a given file. */
final class AdRun {
    private AdRun() {
    }

    /** Points the remote settings at stubs/remoteconfig/NAME (null: the default file). */
    static void settings(String name) {
        if (name == null) {
            System.clearProperty("remoteconfig.settings");
        } else {
            System.setProperty("remoteconfig.settings", "stubs/remoteconfig/" + name);
        }
    }

    static void settle(BooleanSupplier done) {
        if (!AppStart.settle(done, 20000)) {
            throw new AssertionError("timed out");
        }
    }

    static void idle(long millis) {
        AppStart.settle(() -> false, millis);
    }

    /** The text of the full-screen ad that shows, or "" when none does. */
    static String shownAd() {
        View ad = AppStart.shownAd();
        return ad == null ? "" : ((TextView) ad).getText().toString();
    }

    /** Waits for a full-screen ad, checks its label, and closes it as a person does. */
    static void closeAd(String expected) {
        settle(() -> AppStart.shownAd() != null);
        String text = shownAd();
        assertTrue(text, text.contains(expected));
        AppStart.shownAd().performClick();
        idle(100);
    }

    static Fragment shown(FragmentActivity activity) {
        return AppStart.shownFragment(activity);
    }

    /** Home with its frames loaded. */
    static HomeFragment home(FragmentActivity activity) {
        settle(() -> shown(activity) instanceof HomeFragment && shown(activity).isResumed()
                && ((HomeFragment) shown(activity)).framesAdapter != null
                && ((HomeFragment) shown(activity)).framesAdapter.getItemCount() > 0);
        return (HomeFragment) shown(activity);
    }

    /** The cell of the popular frame at the given position, scrolled into view. */
    static View frameCell(HomeFragment home, int position) {
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        int global = 1 + home.getRecentSource().getItemCount() + position;
        list.scrollToPosition(global);
        settle(() -> list.findViewHolderForAdapterPosition(global) != null);
        return list.findViewHolderForAdapterPosition(global).itemView;
    }

    /**
     * From the frame's screen to the editor and its save: the save dialog once it shows (waitForAd: after the
     * editor's 3 s wait for the native ad).
     */
    static Fragment saveDialog(FragmentActivity activity, boolean waitForAd) {
        shown(activity).requireView().findViewById(ResourceIds.id.next_button).performClick();
        settle(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        android.content.Intent editor = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        FragmentActivity sticker = org.robolectric.Robolectric.buildActivity(
                com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity.class, editor).setup().get();
        idle(500);
        sticker.findViewById(ResourceIds.id.btn_save).performClick();
        if (waitForAd) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        }
        settle(() -> sticker.getSupportFragmentManager().findFragmentByTag("SaveDialog") != null
                && sticker.getSupportFragmentManager().findFragmentByTag("SaveDialog").isResumed());
        return sticker.getSupportFragmentManager().findFragmentByTag("SaveDialog");
    }

    /** The first view of the given type in the tree, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean visible(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    static <T extends View> T awaitView(View root, Class<T> type) {
        settle(() -> find(root, type) != null);
        T view = find(root, type);
        assertNotNull(view);
        return view;
    }
}
