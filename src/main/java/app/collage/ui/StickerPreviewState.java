package app.collage.ui;

/**
 * What StickerActivity.sharedListener holds: the screen that handed its picture to the sticker
 * editor.
 */
public interface StickerPreviewState {
}
