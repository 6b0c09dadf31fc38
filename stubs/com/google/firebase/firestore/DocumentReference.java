// Stand-in for Firebase Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore): the
// collection and id of a document of the stand-in's data file.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The slash-separated path, e.g. "popular_frames/p1". */
    public String getPath() {
        return collection + "/" + id;
    }
}
