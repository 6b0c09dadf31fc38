package app.callbacks;

import android.net.Uri;

/**
 * Told where the sticker editor's picture was saved (uri), or why it was not (exc).
 */
public interface SaveResultListener {
    void saveResult(Uri uri, Exception exc);
}
