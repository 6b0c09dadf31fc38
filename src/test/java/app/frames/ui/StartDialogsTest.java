package app.frames.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.permission.NotificationPermissionDialog;
import app.rate.RateDialogFragment;
import app.update.UpdateDialog;

import com.ixvetec.collageeditor.AppStart;

import io.appmetrica.analytics.AppMetrica;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import photo.frames.collage.editor.ResourceIds;

/**
 * The start's dialogs (notification permission, update, rate) on the counters and remote config the start reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDialogsTest {

    @After
    public void leave() {
        AppStart.close();
        System.clearProperty("remoteconfig.settings");
    }

    /** Play's update check: the served package's fake update manager stands in for Play, which can't run here. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayUpdates {
        static FakeAppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager;
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("frameKey", Context.MODE_PRIVATE);
    }

    static <T> T dialog(FragmentActivity activity, String tag) {
        HomeTest.settle(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static FragmentActivity start() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeTest.home(activity);
        return activity[0];
    }

    /** Starts the app with one remote config setting changed (the stand-in's settings file, pointed at a copy). */
    static FragmentActivity startWith(String setting, String changed) throws Exception {
        File settings = File.createTempFile("settings", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/remoteconfig/settings.json").toPath()));
        assertTrue(json.contains(setting));
        Files.write(settings.toPath(), json.replace(setting, changed).getBytes());
        System.setProperty("remoteconfig.settings", settings.getPath());
        return start();
    }

    /** The next start of the app, in a new process. */
    static FragmentActivity restart() {
        AppStart.close();
        return start();
    }

    @Test
    public void notificationPromptAtTheFirstStartAsksTheSystem() {
        FragmentActivity activity = start();
        NotificationPermissionDialog prompt = dialog(activity, "NotificationsPermissionsDialog");
        assertEquals(1, prompt.type);
        assertEquals(1, activity.getSharedPreferences("pref_notifications_permissions_popup", 0).getInt("displayed_count", 0));
        prompt.requireView().findViewById(ResourceIds.id.notification_dialog_action_button).performClick();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void noNotificationPromptOnceAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FragmentActivity activity = start();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NotificationsPermissionsDialog"));
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("NotificationEnable")));
    }

    @Test
    @Config(shadows = PlayUpdates.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void updateDialogWhenPlayReportsANewerVersion() {
        PlayUpdates.manager = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        PlayUpdates.manager.setUpdateAvailable(1000, AppUpdateType.IMMEDIATE);
        FragmentActivity first = start();
        UpdateDialog update = dialog(first, "UpdatePopupDialog");
        assertEquals("Update available", update.titleView.getText().toString());
        update.positiveButton.performClick();
        Intent store = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(SettingsTest.STORE, store.getDataString());
        HomeTest.settle(() -> first.getSupportFragmentManager().findFragmentByTag("UpdatePopupDialog") == null);

        // within a day of the last prompt: none
        FragmentActivity second = restart();
        HomeTest.settle(() -> true);
        assertNull(second.getSupportFragmentManager().findFragmentByTag("UpdatePopupDialog"));

        // a day later: the dialog again; close dismisses it
        long seconds = System.currentTimeMillis() / 1000;
        prefs().edit().putLong("LAST_UPDATE_KEY", seconds - TimeUnit.DAYS.toSeconds(1)).commit();
        FragmentActivity third = restart();
        dialog(third, "UpdatePopupDialog");
        ((UpdateDialog) third.getSupportFragmentManager().findFragmentByTag("UpdatePopupDialog")).closeButton.performClick();
        HomeTest.settle(() -> third.getSupportFragmentManager().findFragmentByTag("UpdatePopupDialog") == null);
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    @Test
    @Config(shadows = PlayUpdates.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void playsUpdateFlowWhenInAppUpdateIsOn() throws Exception {
        PlayUpdates.manager = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        PlayUpdates.manager.setUpdateAvailable(1000, AppUpdateType.IMMEDIATE);
        FragmentActivity activity = startWith("\"in_app_update\": false", "\"in_app_update\": true");
        HomeTest.settle(() -> PlayUpdates.manager.isImmediateFlowVisible());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UpdatePopupDialog"));
    }

    @Test
    public void rateDialogAtTheThirdStartFiveStarsToTheStore() {
        prefs().edit().putInt("APP_ENTRANCE_KEY", 2).commit();
        FragmentActivity activity = start();
        RateDialogFragment rate = dialog(activity, "RATING");
        assertEquals(1, prefs().getInt("OPEN_COUNT", 0));
        SettingsTest.rate(rate, 5);
        rate.rateButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=photo.frames.collage.editor"), store.getData());
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("rate_redirect_play_store")));
    }

    @Test
    public void rateDialogCountersAndTheRepeatedPrompt() {
        prefs().edit().putInt("APP_ENTRANCE_KEY", 2).commit();
        FragmentActivity first = start();
        RateDialogFragment rate = dialog(first, "RATING");
        // a low rating: the feedback mail
        SettingsTest.rate(rate, 3);
        rate.rateButton.performClick();
        Intent mail = shadowOf(first).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("rate_close")));

        // the next start, within three days of the last prompt: no dialog
        FragmentActivity second = restart();
        HomeTest.settle(() -> true);
        assertNull(second.getSupportFragmentManager().findFragmentByTag("RATING"));

        // rated below four, the third start since and a day after the last prompt: the repeated prompt, once
        prefs().edit().putLong("LAST_RATE_OPEN_KEY", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
                .putInt("APP_ENTRANCE_REPEAT_RATE_KEY", 2).commit();
        FragmentActivity third = restart();
        rate = dialog(third, "RATING");
        assertTrue(rate.isRepeat);
        rate.closeImage.performClick();
        assertTrue(AppMetrica.events.stream().anyMatch(event -> event.name.equals("rateRepetat_close_x")));
        FragmentActivity fourth = restart();
        HomeTest.settle(() -> true);
        assertNull(fourth.getSupportFragmentManager().findFragmentByTag("RATING"));
        assertFalse(prefs().getString("isShowRepeatedRate", "").isEmpty());
    }
}
