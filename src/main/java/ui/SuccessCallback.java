/*
 * On a successful result, sets the activity's layout to the success state and only then starts the
 * remote config fetch.
 */
package ui;

import app.collage.state.LoadingState;
import app.collage.state.ResultCallback;

import com.ixvetec.collageeditor.MainActivity;

public final class SuccessCallback implements ResultCallback {
    public final MainActivity activity;

    public SuccessCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult() {
        LoadingState loadingState = LoadingState.SUCCESS;
        MainActivity activity = this.activity;
        activity.setLayoutState(loadingState);
        activity.fetchRemoteConfig();
    }
}
