package app.collage.state;

/**
 * The "view" side that a screen's helper (presenter) hands its results to.
 */
public interface BaseView extends RewardedInitCallback {
}
