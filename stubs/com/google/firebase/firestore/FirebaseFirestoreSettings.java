// Stand-in for Firebase Cloud Firestore's FirebaseFirestoreSettings (com.google.firebase:firebase-firestore). The app
// builds it with its own builder, app.layout.LifecycleObserverSet kind 3 (host, ssl, persistence). The stand-in client
// reads a local data file, so the settings are only kept.
package com.google.firebase.firestore;

import app.layout.LifecycleObserverSet;

public final class FirebaseFirestoreSettings {
    private final String host;
    private final boolean sslEnabled;
    private final boolean persistenceEnabled;

    public FirebaseFirestoreSettings(LifecycleObserverSet builder) {
        this.host = (String) builder.lifecycleListeners;
        this.sslEnabled = builder.started;
        this.persistenceEnabled = builder.destroyed;
    }
}
