package actions;

import android.net.Uri;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;

import saving.SaveCallback;

/**
 * Kind 23: hands the sticker editor's save result on to the sticker view's save listener.
 */
public final class DelayedAction implements SaveCallback {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSaveResult(Uri uri, Exception exc) {
        switch (kind) {
            case 23:
                StickerView stickerView = (StickerView) target;
                if (stickerView.saveListener != null) {
                    stickerView.saveListener.saveResult(uri, exc);
                }
                return;
            default:
        }
    }
}
