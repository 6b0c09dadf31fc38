package app.collage.adapters2;

/**
 * Told which background colour swatch was picked (its position and colour resource).
 */
public interface BackgroundColorListener {
    void onBackgroundColorSelected(int position, int colorResId);
}
