package app.collage.ui;

/**
 * What StickerActivity.sharedListener holds: the screen that handed its picture to the sticker
 * editor.
 */
public interface StickerPreviewState {
    /**
     * The share screen's home button: the editing is over, the app goes back to its home screen.
     */
    void release();
}
