package helpers;

import android.content.Context;

/**
 * A context with the preferences read beside it; kind tells the user.
 */
public final class ContextPair {
    public final int kind;
    public final Context context;
    public final Object preferences;

    public ContextPair(int kind, Context context, Object preferences) {
        this.kind = kind;
        this.context = context;
        this.preferences = preferences;
    }
}
