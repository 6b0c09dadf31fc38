// Stand-in for FirebaseUI's FirestorePagingOptions (com.firebaseui:firebase-ui-firestore 7.x, which needs the Firestore
// SDK that no registry serves here): what a FirestorePagingAdapter shows (the paged documents), how it turns them
// into models, how it tells them apart, and whose lifecycle starts and stops it (may be null).
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;

public final class FirestorePagingOptions<T> {
    private final LiveData<PagedList<DocumentSnapshot>> data;
    private final SnapshotParser<T> parser;
    private final DiffUtil.ItemCallback<DocumentSnapshot> diffCallback;
    private final LifecycleOwner owner;

    public FirestorePagingOptions(LiveData<PagedList<DocumentSnapshot>> data, SnapshotParser<T> parser,
            DiffUtil.ItemCallback<DocumentSnapshot> diffCallback, LifecycleOwner owner) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
    }

    public LiveData<PagedList<DocumentSnapshot>> getData() {
        return data;
    }

    public SnapshotParser<T> getParser() {
        return parser;
    }

    public DiffUtil.ItemCallback<DocumentSnapshot> getDiffCallback() {
        return diffCallback;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
