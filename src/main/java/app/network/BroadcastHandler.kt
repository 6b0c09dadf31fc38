package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import androidx.fragment.app.F_2
import androidx.fragment.app.Fragment
import app.connectivity.IntentTracker
import app.connectivity.NetworkStatus
import app.connectivity.NetworkTracker
import app.glide.progress.ProgressCallback
import app.locale.ListUtils
import app.system.SystemServices
import app.update.UpdateStateListener
import app.watch.NetworkWatcher
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging
import com.ixvetec.collageeditor.MainActivity
import v4.SyncTask

/**
 * Broadcast receiver whose work is selected by [type]; [owner] is the object it reports to
 * (declared as Any and cast at use site).
 */
class BroadcastHandler(@JvmField var owner: Any?, @JvmField val type: Int) : BroadcastReceiver() {

    /** Receiver for the background-sync branch; [owner] starts out null. */
    constructor() : this(owner = null, type = 6)

    /**
     * [intent] may be null. Types 2 and 3 ignore a null intent, while type 5 requires one.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> (owner as ConnectivityMonitor).let { monitor ->
                val prev = monitor.connected
                // isConnected() reports true when the query throws, so a failed lookup counts as
                // online.
                monitor.connected = monitor.isConnected()
                if (prev != monitor.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.connected)
                    }
                    val runnable = monitor.delegate as ShowRewardedRunnable
                    runnable.onConnectivityChanged(monitor.connected)
                }
            }
            1 -> (owner as NetworkStatus).let { status ->
                val mgr = (status.services as SystemServices).connectivityManager as ConnectivityManager?
                val info: NetworkInfo? = mgr?.activeNetworkInfo
                // Static field, shared by every NetworkStatus instance.
                NetworkStatus.connected = info != null && info.isConnected
                val activity: F_2 = status.host as MainActivity
                var fragment: Any? = null
                // An empty list leaves the fragment null, so nothing is refreshed. A fragment is
                // refreshed only if it is a ProgressCallback.
                if (!activity.A().c.f().isEmpty()) {
                    val list = activity.A().c.f()
                    val listFlag = ListUtils.flag
                    if (list != null && !list.isEmpty()) {
                        fragment = kotlin.jvm.internal.k_2.c(1, list)
                    }
                    fragment = fragment as Fragment?
                }
                if (fragment is ProgressCallback) {
                    fragment.refresh()
                }
            }
            2 -> if (intent != null) {
                (owner as IntentTracker).onBroadcast(intent)
            }
            // Any other action, or a missing action, is ignored.
            3 -> if (intent != null && intent.action != null && intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                androidx.work.o_2.c().a(NetworkTracker.TAG, "Network broadcast received")
                val monitor = owner as NetworkTracker
                monitor.setState(monitor.readState())
            }
            4 -> (owner as NetworkWatcher).onConnectivityChange()
            5 -> {
                // Type 5 requires a non-null intent. Line 185 also throws if it has no extras.
                val i = intent!!
                // Broadcasts for another package are logged and dropped before any extras are
                // read.
                val pkgMatch = (context.packageName == i.getStringExtra("package.name"))
                val appUpdate = owner as com.google.android.play.core.appupdate.c_2
                if (!pkgMatch) {
                    appUpdate.a.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", i.getStringExtra("package.name"))
                    return
                }
                appUpdate.a.log("List of extras in received intent:")
                i.extras!!.keySet().forEach { key2 ->
                    appUpdate.a.log("Key: %s; value: %s", key2, i.extras!!.get(key2))
                }
                appUpdate.a.log("List of extras in received intent needed by fromUpdateIntent:")
                appUpdate.a.log("Key: %s; value: %s", "install.status", i.getIntExtra("install.status", 0))
                appUpdate.a.log("Key: %s; value: %s", "error.code", i.getIntExtra("error.code", 0))
                // Missing extras fall back to 0 or 0L, and the package name may be null.
                val state = zza(
                    i.getIntExtra("install.status", 0),
                    i.getLongExtra("bytes.downloaded", 0L),
                    i.getLongExtra("total.bytes.to.download", 0L),
                    i.getIntExtra("error.code", 0),
                    i.getStringExtra("package.name"),
                )
                appUpdate.a.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                synchronized(appUpdate) {
                    // Iterating a copy means changes to the listener set during onStateUpdate
                    // don't affect this loop.
                    for (listener2 in HashSet(appUpdate.d)) {
                        (listener2 as UpdateStateListener).onStateUpdate(state)
                    }
                }
            }
            else -> {
                // After the first successful sync [owner] is null, so later broadcasts do nothing.
                val service = owner as SyncTask?
                if (service != null && service.hasConnectivity()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val service3 = owner as SyncTask
                    FirebaseMessaging.b(service3, 0L)
                    (owner as SyncTask).messaging.b.unregisterReceiver(this)
                    // Unregistering and clearing [owner] makes this a one-shot receiver.
                    // [register] casts [owner], so it can't be registered again.
                    owner = null
                }
            }
        }
    }

    /**
     * [owner] must be set to a SyncTask first. A null owner from the no-arg constructor fails the
     * cast.
     */
    fun register() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // Matches only the action that type 3 checks for.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (owner as SyncTask).messaging.b.registerReceiver(this, filter)
    }
}
