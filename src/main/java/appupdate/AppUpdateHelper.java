package appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

/**
 * The Play in-app update check of an activity. The update manager and the install listener are
 * made on first use; the view that asked for the check is held weakly.
 */
public final class AppUpdateHelper {
    public Activity activity;
    public Lazy appUpdateManagerLazy;
    public Lazy updateListenerLazy;
    public Object listener;
    public WeakReference contextRef;
    public WeakReference viewReference;

    public AppUpdateHelper() {
    }

    public AppUpdateHelper(Context context, Object view) {
        this.contextRef = new WeakReference(context);
        this.viewReference = new WeakReference(view);
    }

    public AppUpdateManager appUpdateManager() {
        return (AppUpdateManager) appUpdateManagerLazy.getValue();
    }
}
