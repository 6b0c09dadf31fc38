package com.ixvetec.collageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.locale.BackPressedListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.appmetrica.analytics.AppMetrica;

import java.time.Duration;

import photo.frames.collage.editor.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void leave() {
        AppStart.close();
    }

    @Test
    public void startReachesHome() {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.start();
        assertTrue("HomeFragment is shown", AppStart.homeShown(activity));
    }

    @Test
    public void offlineShowsNoConnectionAndRetryReachesHome() {
        AppStart.setOnline(false);
        FragmentActivity activity = AppStart.launch().get();
        AppStart.settle(() -> false, 500);
        assertTrue("no-connection state is shown", AppStart.noConnectionShown(activity));
        assertFalse(AppStart.homeShown(activity));

        AppStart.setOnline(true);
        AppStart.settle(() -> false, 200);
        activity.findViewById(ResourceIds.id.no_connection_refresh_button).performClick();
        AppStart.settle(() -> AppStart.closeShownAd() || AppStart.homeShown(activity), 15000);
        assertTrue("retry with the network back reaches home", AppStart.homeShown(activity));
        assertFalse(AppStart.noConnectionShown(activity));
    }

    @Test
    public void backGoesToTheCurrentScreenFirstThenPops() {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.start();
        Fragment home = AppStart.shownFragment(activity);
        ConsumesOnce screen = new ConsumesOnce();
        ((MainActivity) activity).fragmentNavigator.show(screen, ResourceIds.id.fragment_container);
        AppStart.settle(() -> false, 100);
        assertSame(screen, AppStart.shownFragment(activity));

        activity.onBackPressed();
        AppStart.settle(() -> false, 100);
        assertEquals(1, screen.backPresses);
        assertSame("the screen kept the first back press", screen, AppStart.shownFragment(activity));

        activity.onBackPressed();
        AppStart.settle(() -> false, 100);
        assertEquals(2, screen.backPresses);
        assertSame("the navigator went back to home", home, AppStart.shownFragment(activity));
    }

    @Test
    public void backgroundLogsAppClosedAndTheReturnShowsTheAppOpenAd() {
        AppStart.setOnline(true);
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.settle(() -> AppStart.closeShownAd() || AppStart.homeShown(controller.get()), 15000);
        // after the first one closed, the next app-open ad loads
        FramesApp app = (FramesApp) controller.get().getApplication();
        AppStart.settle(() -> app.appOpenAdManager.isAdAvailable(), 5000);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("appClosed")));
        controller.start().resume();
        AppStart.settle(() -> false, 200);
        assertNotNull("the app-open ad shows again", AppStart.shownAd());
    }

    /** A screen that keeps the first back press for itself and lets the next one through. */
    public static class ConsumesOnce extends Fragment implements BackPressedListener {
        int backPresses;

        @Override
        public boolean onBackPressed() {
            backPresses++;
            return backPresses == 1;
        }
    }
}
