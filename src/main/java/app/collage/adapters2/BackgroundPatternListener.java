package app.collage.adapters2;

/**
 * Told which background pattern tile was picked (its position and drawable resource).
 */
public interface BackgroundPatternListener {
    void onBackgroundPatternSelected(int position, int patternResId);
}
