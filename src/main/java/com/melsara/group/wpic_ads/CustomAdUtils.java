package com.melsara.group.wpic_ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Package lookups and launches for the app's own (custom) ads.
 */
final class CustomAdUtils {
    private CustomAdUtils() {
    }

    public static boolean isAppAvailable(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the installed app; when it is not installed, opens the link (by default its store page).
     */
    public static void openAppByPackageOrLink(Context context, String packageName, String link) {
        if (context == null) {
            return;
        }
        Intent intent = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
