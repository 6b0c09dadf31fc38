package app.layout

import android.net.Uri
import app.action.Action
import app.action.UrlAction
import app.core.Preloader
import app.expression.ExpressionResolver
import app.inject.Provider
import app.network.LifecycleListener
import app.network.RequestManagerHolder
import app.settings.FirestoreSettings
import app.util.CollectionUtil
import java.util.Collections
import java.util.WeakHashMap

class LifecycleObserverSet : RequestManagerHolder {
    @JvmField
    var started: Boolean = false
    @JvmField
    var destroyed: Boolean = false
    @JvmField
    var lifecycleListeners: Any? = null

    // Kind 3 holds the default host with both flags set; any other kind holds a weak set of listeners.
    constructor(kind: Int) {
        // The weak set does not keep listeners alive; one drops out once nothing else holds it.
        when (kind) {
            3 -> {
                lifecycleListeners = "firestore.googleapis.com"
                started = true
                destroyed = true
            }
            else -> lifecycleListeners =
                Collections.newSetFromMap(WeakHashMap<LifecycleListener?, Boolean?>())
        }
    }

    /**
     * Leaves both flags false and lifecycleListeners null.
     */
    constructor()

    fun build(): FirestoreSettings {
        // Rejects the build only while started is false and the host is still the default string.
        if (!started && (lifecycleListeners as String) == "firestore.googleapis.com") {
            throw IllegalStateException("You can't set the 'sslEnabled' setting unless you also set a non-default 'host'.")
        }
        return FirestoreSettings(this)
    }

    fun onAction(action: Action, resolver: ExpressionResolver) {
        val url = action.url
        val uri = if (url != null) url.evaluate(resolver) as Uri? else null
        if (started && uri != null) {
            Preloader.preload((lifecycleListeners as Provider<*>).get())
        }
    }

    fun onUrlAction(urlAction: UrlAction, resolver: ExpressionResolver) {
        val url = urlAction.url
        if (url != null) {
            val uri = url.evaluate(resolver) as Uri?
            if (uri != null) {
                val scheme = uri.scheme
                // Only http and https URIs preload; other schemes return early.
                if (scheme != "http" && scheme != "https") {
                    return
                }
                if (destroyed) {
                    Preloader.preload((lifecycleListeners as Provider<*>).get())
                }
            }
        }
    }

    override fun addObserver(listener: LifecycleListener) {
        @Suppress("UNCHECKED_CAST")
        (lifecycleListeners as MutableSet<LifecycleListener>).add(listener)
        // A new observer gets the current state at once: destroyed wins over started, and an
        // observer in neither state gets onStop.
        if (destroyed) {
            listener.onDestroy()
        } else if (started) {
            listener.onStart()
        } else {
            listener.onStop()
        }
    }

    override fun removeObserver(listener: LifecycleListener) {
        @Suppress("UNCHECKED_CAST")
        (lifecycleListeners as MutableSet<LifecycleListener>).remove(listener)
    }

    fun destroy() {
        // The flag is set before notifying, so an observer added during the loop still gets
        // onDestroy from addObserver.
        destroyed = true
        @Suppress("UNCHECKED_CAST")
        for (lifecycleListener: LifecycleListener? in CollectionUtil.getSnapshot(lifecycleListeners as Collection<LifecycleListener>)) {
            lifecycleListener!!.onDestroy()
        }
    }
}
