/*
 * Callbacks a sticker receives as a touch on a StickerView goes down, moves and lifts.
 */
package photo.sticker;

import android.view.MotionEvent;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;

public interface StickerTouchListener {
    void onTouchDown(StickerView stickerView, MotionEvent motionEvent);

    void onTouchMove(StickerView stickerView, MotionEvent motionEvent);

    void onTouchUp(StickerView stickerView, MotionEvent motionEvent);
}
