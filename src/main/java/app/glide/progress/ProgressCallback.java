package app.glide.progress;

/**
 * A single-method contract where the implementer reports whether the work is cancelled.
 */
public interface ProgressCallback {
    boolean isCancelled();
}
