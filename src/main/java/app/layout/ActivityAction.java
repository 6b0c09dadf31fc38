package app.layout;

import app.savedialog.SaveDialogListener;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

/**
 * The save dialog's OK in the sticker editor (kind 23): the edited picture is saved.
 */
public final class ActivityAction implements SaveDialogListener {
    public final StickerActivity activity;
    public final int kind;

    public ActivityAction(StickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        this.activity.stickerView.save(this.activity.cacheStore);
    }

    @Override
    public void onDismissed() {
        this.activity.stickerView.save(this.activity.cacheStore);
    }
}
