package app.callbacks;

/**
 * Told when the sticker editor's work is over, so its loading state can end.
 */
public interface LoadingListener {
    void onLoadFinished();
}
