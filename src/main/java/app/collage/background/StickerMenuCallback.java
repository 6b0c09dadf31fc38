package app.collage.background;

/**
 * Leaves the collage editor by restarting to the default screen.
 */
public interface StickerMenuCallback {
    void showMainMenu();
}
