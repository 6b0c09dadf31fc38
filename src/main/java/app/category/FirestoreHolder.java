/*
 * Holds the default FirebaseFirestore instance, fetched once when the holder is constructed.
 */
package app.category;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreHolder {
    public final FirebaseFirestore firestore;

    public FirestoreHolder() {
        this.firestore = FirebaseFirestore.getInstance();
    }
}
