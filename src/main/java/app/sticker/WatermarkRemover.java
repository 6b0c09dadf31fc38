/*
 * Sticker-screen callbacks: the dialog action and confirm both leave through the activity's super
 * back press, and onCallback hides the watermark and marks the frame as having none.
 */
package app.sticker;

import app.callbacks.DialogActionListener;
import photo.sticker.DialogCallback;
import app.collage.ui.StickerPreviewState;
import app.locale.Callback;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

final public class WatermarkRemover implements DialogActionListener, DialogCallback , Callback {
    public final StickerActivity activity;

    public WatermarkRemover(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction() {
        StickerActivity.callSuperBackPressed(this.activity);
    }

    /**
     * The exit button of the exit dialog leaves the editor.
     */
    @Override
    public void onConfirm() {
        this.onDialogAction();
    }

    @Override
    public void onCallback(){
        StickerPreviewState sharedListener = StickerActivity.sharedListener;
        StickerActivity activity = this.activity;
        try {
            // An exception from clearAnimation is swallowed so the watermark is still hidden
            // below.
            activity.watermarkLayout.clearAnimation();
        } catch (Exception e) {
        }
        // 8 is View.GONE.
        activity.watermarkLayout.setVisibility(8);
        activity.frame.setHasWatermark(false);
    }
}
