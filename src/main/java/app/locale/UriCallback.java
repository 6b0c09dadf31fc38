/*
 * Receives a possibly null Uri together with a boolean flag from the sender.
 */
package app.locale;

import android.net.Uri;

public interface UriCallback {
    void onUriDelivered(Uri uri, boolean isFromCamera);
}
