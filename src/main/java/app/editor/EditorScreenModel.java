package app.editor;

import android.content.Context;

/**
 * What the dependency graph provides to EditorScreen: the application context it works in.
 */
public final class EditorScreenModel {
    public final Context context;

    public EditorScreenModel(Context context) {
        this.context = context;
    }
}
