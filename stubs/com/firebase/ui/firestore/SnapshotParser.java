// Stand-in for FirebaseUI's SnapshotParser (com.firebaseui:firebase-ui-firestore 7.x, which needs the Firestore SDK
// that no registry serves here): turns a document into the app's model.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

public interface SnapshotParser<T> {
    T parseSnapshot(DocumentSnapshot snapshot);
}
