package app.glide.progress;

/**
 * What ProgressResponseBody keeps to report its bytes to; ProgressRegistry is the one kind.
 */
public interface ProgressTracker {
}
