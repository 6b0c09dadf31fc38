/*
 * Dialog click listener that carries a WebView geolocation permission callback and its origin. It
 * passes both, together with the dialog and the button index, to R9_2. Mode 0 calls a and any
 * other mode calls b.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.R9_2;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final GeolocationPermissions.Callback callback;
    /**
     * The origin the permission answer applies to. It is passed through to R9_2 unchanged.
     */
    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                R9_2.a(this.callback, this.origin, dialogInterface, which);
                break;
            }
            default: {
                R9_2.b(this.callback, this.origin, dialogInterface, which);
            }
        }
    }
}
