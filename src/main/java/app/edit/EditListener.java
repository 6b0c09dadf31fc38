package app.edit;

import android.view.MotionEvent;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

import photo.sticker.Sticker;
import photo.sticker.StickerTouchListener;
import photo.sticker.TextSticker;

/**
 * The edit handle of the sticker editor (kind 7): on a text sticker it opens the text editor
 * again, on an image sticker it mirrors the image.
 */
public final class EditListener implements StickerTouchListener {
    public final int kind;

    public EditListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        if (sticker instanceof TextSticker && stickerView.getContext() instanceof StickerActivity) {
            ((StickerActivity) stickerView.getContext()).showTextEditor(sticker);
        } else {
            stickerView.flip(sticker);
        }
    }
}
