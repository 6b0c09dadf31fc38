package app.collage.ui;

/**
 * A callback of the details screen that hands on to the screen (its host), as the background
 * DispatchRunnable's kind 6 does after a photo is picked.
 */
public interface DetailsCallback {
    DetailsFragment getHost();
}
