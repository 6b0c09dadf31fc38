/*
 * Static helpers that create or look up notification channels, register a broadcast receiver, set
 * or clear BitmapFactory.Options color-space and config fields, and turn off a view's default
 * focus highlight.
 */
package app.dispatch3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.View;

public abstract class PlatformCompat {
    /**
     * Builds the channel with the id fcm_default_channel at high importance. It is not registered
     * here; the caller has to pass it to NotificationManager.createNotificationChannel before it
     * takes effect.
     */
    public static NotificationChannel createDefaultChannel() {
        NotificationChannel notificationChannel =
                new NotificationChannel(
                        "fcm_default_channel",
                        "Default channel",
                        NotificationManager.IMPORTANCE_HIGH);
        return notificationChannel;
    }

    /**
     * Returns null when no channel with the fallback id exists yet.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
        return notificationChannel;
    }

    /**
     * Uses the same fallback id that the lookup above reads, with the caller's string as the
     * user-visible name and default importance.
     */
    public static NotificationChannel createFallbackChannel(String string) {
        NotificationChannel notificationChannel =
                new NotificationChannel(
                        "fcm_fallback_notification_channel",
                        string,
                        NotificationManager.IMPORTANCE_DEFAULT);
        return notificationChannel;
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. The returned Intent is
     * the current sticky broadcast that matches the filter, or null if there is none.
     */
    public static Intent registerReceiver(
            Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        Intent intent =
                context.registerReceiver(
                        broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        return intent;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    /**
     * outColorSpace and outConfig are output fields that decoding fills in; this method and the
     * next reset them to null.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
