package handlers;

import app.collage.state.Callback;

/**
 * The callback the details screen gives StateLayout.startAnimation: the loading bar needs no
 * follow-up there (kind 16).
 */
public final class LayoutAction implements Callback {
    public final int kind;

    public LayoutAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }
}
