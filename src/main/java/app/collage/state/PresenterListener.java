package app.collage.state;

/**
 * Marks a screen that a presenter reports to.
 */
public interface PresenterListener {
}
