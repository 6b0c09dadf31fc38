package app.paging;

import com.google.firebase.firestore.DocumentSnapshot;
import com.ixvetec.collageeditor.models.Frame;

/**
 * Turns each document of a paged frames list into a Frame; a document that does not parse gives
 * null.
 */
public final class SnapshotParser implements com.firebase.ui.firestore.SnapshotParser<Frame> {
    @Override
    public Frame parseSnapshot(DocumentSnapshot snapshot) {
        return Frame.parse(snapshot);
    }
}
