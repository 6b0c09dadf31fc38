package app.layout

import com.google.firebase.firestore.FirebaseFirestoreSettings as FirestoreSettings

class LifecycleObserverSet {
    @JvmField
    var started: Boolean = false
    @JvmField
    var destroyed: Boolean = false
    /**
     * build casts this to String, so it must hold a non-null String before build is called.
     */
    @JvmField
    var lifecycleListeners: Any? = null

    // Kind 3 holds the default host with both flags set.
    constructor(kind: Int) {
        // Any kind other than 3 leaves both flags false and lifecycleListeners null.
        when (kind) {
            3 -> {
                lifecycleListeners = "firestore.googleapis.com"
                started = true
                destroyed = true
            }
        }
    }

    fun build(): FirestoreSettings {
        // Rejects only the pairing of started false with the default host string; kind 3 passes
        // because started is true, but setting started to false alone makes build throw.
        if (!started && (lifecycleListeners as String) == "firestore.googleapis.com") {
            throw IllegalStateException("You can't set the 'sslEnabled' setting unless you also set a non-default 'host'.")
        }
        return FirestoreSettings(this)
    }
}
