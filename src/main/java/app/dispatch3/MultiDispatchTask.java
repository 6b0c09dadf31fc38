package app.dispatch3;

import app.collage.state.LoadingState;
import app.locale.Callback;

import com.ixvetec.collageeditor.MainActivity;

import ui.InterstitialDoneCallback;

/**
 * Runnable for many unrelated two-argument calls. The mode picks the call and also the types that
 * first and second must hold.
 */
public final class MultiDispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Mode comes first here, while the single-purpose tasks take it last.
     */
    public MultiDispatchTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        // Mode 27 casts first and second to fixed types. A mismatch throws ClassCastException
        // when the task runs, not when it is built.
        switch (this.mode) {
            // The state layout is set to SUCCESS before the callback is invoked, so the callback
            // always runs after the state change. The activity field of first must hold a MainActivity.
            case 27: {
                ((MainActivity)((InterstitialDoneCallback)first).activity).getStateLayout().setState(LoadingState.SUCCESS);
                ((Callback)second).onCallback();
                break;
            }
        }
    }
}
