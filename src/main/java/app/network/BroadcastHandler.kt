/*
 * Listens for broadcasts and, for type 1, recomputes whether the active network is connected into
 * the shared NetworkStatus.connected flag. It then asks the topmost fragment of the owner's
 * MainActivity to refresh if that fragment is a ProgressCallback. The owner is cast to whatever
 * the type expects, so type and owner must be paired correctly.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.connectivity.NetworkStatus
import app.glide.progress.ProgressCallback
import com.ixvetec.collageeditor.MainActivity
import net.ConnectionHelper

/**
 * Broadcast receiver whose work is selected by [type]; [owner] is the object it reports to
 * (declared as Any and cast at use site).
 */
class BroadcastHandler(@JvmField var owner: Any?, @JvmField val type: Int) : BroadcastReceiver() {

    /**
     * Only type 1 does any work; every other type ignores the broadcast. For type 1 the owner must
     * be a NetworkStatus whose helper is a ConnectionHelper and whose context is a MainActivity,
     * or the casts throw.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            1 -> (owner as NetworkStatus).let { status ->
                val mgr = (status.helper as ConnectionHelper).manager as ConnectivityManager?
                val info: NetworkInfo? = mgr?.activeNetworkInfo
                // This is false when the manager or its active network info is null, and true only
                // when that info reports connected.
                NetworkStatus.connected = info != null && info.isConnected
                val activity: FragmentActivity = status.context as MainActivity
                var fragment: Any? = null
                // The last fragment in the manager's list is taken as the topmost one; an empty
                // list leaves fragment null, so nothing is refreshed.
                if (!activity.supportFragmentManager.fragments.isEmpty()) {
                    val list = activity.supportFragmentManager.fragments
                    if (list != null && !list.isEmpty()) {
                        fragment = list[list.size - 1]
                    }
                    fragment = fragment as Fragment?
                }
                // A null fragment or one without ProgressCallback fails this check and is skipped.
                if (fragment is ProgressCallback) {
                    fragment.refresh()
                }
            }
        }
    }
}
