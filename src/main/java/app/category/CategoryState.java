/*
 * Presenter for the category screen whose only content is the FirestoreHolder used to build the
 * frames query.
 */
package app.category;

import app.collage.state.Presenter;

public final class CategoryState extends Presenter {
    public final FirestoreHolder firestoreHolder;

    public CategoryState(FirestoreHolder firestoreHolder) {
        this.firestoreHolder = firestoreHolder;
    }
}
