/*
 * Holds one Android Context, set once at construction and never reassigned.
 */
package app.frames.ui;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
