package app.collage.state;

/**
 * Told when the user asks to retry after a failed load.
 */
public interface ResultCallback {
    void onResult();
}
