package com.ixvetec.collageeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.frames.ui.HomeFragment;
import com.melsara.group.wpic_ads.AdsServiceImpl;
import com.melsara.group.wpic_ads.AdsUtil;
import com.melsara.group.wpic_ads.CustomAdServiceImpl;
import app.locale.LanguageManager;
import app.locale.PendingItems;
import app.rate.RateDialogFragment;
import app.status.AdsDisabledCheck;

import photo.frames.collage.editor.ResourceIds;
import settings.ui.SettingsFragment;
import storage.StorageServer;

/**
 * Starts the app the way the system does (FramesApp, then MainActivity) and runs its loopers until
 * the start flow settles.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Puts the device's network up or down and tells the app, as the system's broadcast does. */
    public static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static ActivityController<MainActivity> launched;

    /**
     * Launches MainActivity the way the system does: the manifest's providers first, then the activity. The storage
     * stand-in (a server that can't be had here) runs on this machine first.
     */
    public static ActivityController<MainActivity> launch() {
        try {
            StorageServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        installProviders();
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        return launched;
    }

    /**
     * Leaves the app as a person does (the activity stops and is destroyed) and lets the process notice, so the
     * next test's start finds the process-wide lifecycle as a fresh start does. What the process kept in memory
     * goes with it (freshProcess).
     */
    public static void close() {
        if (launched != null) {
            launched.pause().stop().destroy();
            launched = null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        freshProcess();
    }

    /**
     * What a new process starts with (the next start after close): the click counter, the interval timers and no stored ad (the timers'
     * messages of an earlier test are gone with its looper, and the ad module keeps its state in statics).
     */
    public static void freshProcess() {
        app.prefs.AppPreferences.interstitialCounter = 0;
        AdsServiceImpl.isReadyCommonCounter = true;
        AdsServiceImpl.isReadyCollageSave = true;
        AdsServiceImpl.isReadyEditPhotoSave = true;
        try {
            for (java.lang.reflect.Field field : AdsUtil.class.getDeclaredFields()) {
                field.setAccessible(true);
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && java.util.Map.class.isAssignableFrom(field.getType())) {
                    ((java.util.Map<?, ?>) field.get(null)).clear();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        CustomAdServiceImpl.customAdModel = null;
        AdsDisabledCheck.watched.clear();
        PendingItems.items.clear();
        io.appmetrica.analytics.AppMetrica.events.clear();
        // the language, the rate dialog's mark and the settings screen held in memory
        LanguageManager.preferences = null;
        LanguageManager.currentLanguage = "en";
        RateDialogFragment.isShown = false;
        SettingsFragment.instance = null;
    }


    /** Recreates the activity as turning the phone does, and returns the new one. */
    public static FragmentActivity recreate() {
        launched.recreate();
        return launched.get();
    }

    /** The system kills the process behind the app and starts it again from the saved state. */
    public static FragmentActivity restoreAfterProcessDeath() {
        Bundle state = new Bundle();
        launched.pause().saveInstanceState(state).stop().destroy();
        launched = Robolectric.buildActivity(MainActivity.class).setup(state);
        return launched.get();
    }

    public static FragmentActivity start() {
        FragmentActivity activity = launch().get();
        settle(() -> closeShownAd() || homeShown(activity), 15000);
        return activity;
    }

    /** Creates the manifest's content providers, as the system does before the app starts (Robolectric leaves them out). */
    public static void installProviders() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The full-screen ad placeholder that is showing (the stand-ins' "Tap to close" screen), or null. */
    public static View shownAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View content = ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                if (content instanceof TextView && ((TextView) content).getText().toString().endsWith("Tap to close")) {
                    return content;
                }
            }
        }
        return null;
    }

    /** Taps a full-screen ad placeholder that is showing (the app-open ad at start), as a person closes it. Never done. */
    public static boolean closeShownAd() {
        View ad = shownAd();
        if (ad != null) {
            ad.performClick();
        }
        return false;
    }

    /** Runs the main looper, letting the start flow's background work finish, until done (true) or timeout (false). */
    public static boolean settle(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ResourceIds.id.fragment_container);
    }

    public static boolean homeShown(FragmentActivity activity) {
        Fragment fragment = shownFragment(activity);
        return fragment != null && fragment instanceof HomeFragment && fragment.isResumed()
                && fragment.getView() != null;
    }

    public static boolean noConnectionShown(Activity activity) {
        View panel = activity.findViewById(ResourceIds.id.no_internet_connection_layout);
        View overlay = activity.findViewById(ResourceIds.id.state_layout);
        return panel != null && overlay != null && panel.isShown() && overlay.isShown();
    }

    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
