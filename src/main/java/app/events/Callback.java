package app.events;

import android.view.MotionEvent;

import app.collage.background.StickerItem;

/**
 * A handle of the collage's handled sticker: hears the touch that starts on it, its moves and its end.
 */
public interface Callback {
    void onTouchStart(StickerItem stickerItem, MotionEvent event);

    void onTouchMove(StickerItem stickerItem, MotionEvent event);

    void onTouchUp(StickerItem stickerItem, MotionEvent event);
}
