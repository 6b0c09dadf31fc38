package app.collage.state;

/**
 * Marks the activity that hosts the app's screens.
 */
public interface ActivityCallbacks {
}
