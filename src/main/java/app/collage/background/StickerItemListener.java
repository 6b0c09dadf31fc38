package app.collage.background;

import android.view.MotionEvent;

import sticker.StickerDrawable;

/**
 * Told about the collage's stickers: a tapped sticker (a text label opens the text editor again),
 * and the sticker handle events (touch down, cancel, the delete handle).
 */
public interface StickerItemListener {
    default void onStickerEvent(StickerDrawable stickerDrawable) {
    }

    default void onStickerTouchDown(StickerItem sticker, MotionEvent event) {
    }

    default void onStickerTouchCancel(StickerItem sticker, MotionEvent event) {
    }

    default void removeSticker(StickerItem sticker, MotionEvent event) {
    }
}
