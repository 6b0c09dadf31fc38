package app.rate;

/**
 * Hears a rating at or above the store threshold.
 */
public interface RatingListener {
    void onHighRating();
}
