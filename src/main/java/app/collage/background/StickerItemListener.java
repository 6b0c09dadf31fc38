package app.collage.background;

import sticker.StickerDrawable;

/**
 * Told when a sticker of the collage is tapped (a text label opens the text editor again).
 */
public interface StickerItemListener {
    void onStickerEvent(StickerDrawable stickerDrawable);
}
