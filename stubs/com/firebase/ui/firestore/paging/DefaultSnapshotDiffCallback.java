// Stand-in for FirebaseUI's DefaultSnapshotDiffCallback (com.firebaseui:firebase-ui-firestore 7.x, which needs the
// Firestore SDK that no registry serves here): two documents are the same item when their paths match, and have the
// same contents when their parsed models are equal.
package com.firebase.ui.firestore.paging;

import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

public class DefaultSnapshotDiffCallback<T> extends DiffUtil.ItemCallback<DocumentSnapshot> {
    private final SnapshotParser<T> parser;

    public DefaultSnapshotDiffCallback(SnapshotParser<T> parser) {
        this.parser = parser;
    }

    @Override
    public boolean areItemsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return oldItem.getReference().getPath().equals(newItem.getReference().getPath());
    }

    @Override
    public boolean areContentsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return Objects.equals(parser.parseSnapshot(oldItem), parser.parseSnapshot(newItem));
    }
}
