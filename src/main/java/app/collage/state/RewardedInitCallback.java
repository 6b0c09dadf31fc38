package app.collage.state;

/**
 * Marks a screen (fragment or dialog) that its presenter reports to; Presenter.view holds it while
 * the screen is started.
 */
public interface RewardedInitCallback {
}
