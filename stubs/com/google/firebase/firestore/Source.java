// Stand-in for Firebase Cloud Firestore's Source (com.google.firebase:firebase-firestore). Every source answers
// from the stand-in's local data file.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
