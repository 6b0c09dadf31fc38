package layoutstate;

import app.collage.state.LoadingState;

import com.ixvetec.collageeditor.base.StateLayout;

/**
 * A screen's state layout is ready for a new job (export, save) when it is not showing a loading
 * state.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static boolean isReady(StateLayout layout) {
        LoadingState state = layout.state;
        return state != LoadingState.LOADING && state != LoadingState.LOADING_BACKGROUND && state != LoadingState.LOADING_HEARTS;
    }
}
