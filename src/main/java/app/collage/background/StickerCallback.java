package app.collage.background;

/**
 * Leaves the collage editor for the home screen.
 */
public interface StickerCallback {
    void openMainMenu();
}
