package saving;

import android.net.Uri;

/**
 * Hears where CacheStore saved a picture: its Uri, or null and the exception when it failed.
 */
public interface SaveCallback {
    void onSaveResult(Uri uri, Exception exc);
}
