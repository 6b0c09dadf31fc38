package app.registry;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Remembers the screen last shown, for the events that name it.
 */
public final class ManifestRegistry {
    public static String currentScreen = "";

    public static void setCurrentScreen(String screen) {
        currentScreen = screen;
    }

    public static void register(String screen) {
        setCurrentScreen(screen);
    }

    public static void registerScreen(String screen) {
        setCurrentScreen(screen);
    }

    public static void trackScreen(String screen) {
        setCurrentScreen(screen);
    }

    public static void logScreen(String screen) {
        setCurrentScreen(screen);
    }

    public static void registerActivity(String screen) {
        setCurrentScreen(screen);
    }

    public static AppUpdateManager createReviewManager(Context context) {
        return AppUpdateManagerFactory.create(context);
    }
}
