package app.util;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.analytics.MultiAdapter;

/**
 * Kind 1: the loading animation's callback while an interstitial is prepared after picking a
 * photo. Kind 2: a failed home categories query, logged; the placeholders stay. Kind 4: the home
 * category grid's hook run when home stops.
 */
public final class BoundedList implements OnFailureListener, app.collage.state.Callback, app.locale.Callback {
    public final int kind;

    public BoundedList(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        MultiAdapter.getInstance().logToYandex("loadHomeFramesError", exception.toString(), "");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCallback() {
    }
}
