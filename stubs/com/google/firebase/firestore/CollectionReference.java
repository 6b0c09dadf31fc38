// Stand-in for Firebase Cloud Firestore's CollectionReference (com.google.firebase:firebase-firestore): a query
// over all documents of one collection of the stand-in's data file.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }
}
