package app.glide.progress;

/**
 * A contract where the implementer reports whether the work is cancelled, and reloads when the
 * network comes back (refresh, the base fragment's).
 */
public interface ProgressCallback {
    boolean isCancelled();

    void refresh();
}
