/*
 * Both the load-finished callback and the result callback set the sticker activity's state layout
 * to SUCCESS, so either event brings back the loaded screen.
 */
package app.sticker;

import app.callbacks.LoadingListener;
import app.collage.state.LoadingState;
import app.collage.state.ResultCallback;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

final public class StickerSuccessCallback implements LoadingListener , ResultCallback {
    public final StickerActivity activity;

    public StickerSuccessCallback(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished() {
        this.activity.stateLayout.setState(LoadingState.SUCCESS);
    }

    /**
     * A retry after a failed load shows the editor again.
     */
    @Override
    public void onResult() {
        this.activity.stateLayout.setState(LoadingState.SUCCESS);
    }
}
