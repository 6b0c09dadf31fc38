/*
 * Dialog button listener that routes a click to one of four static handlers, chosen by mode,
 * passing on the dialog and the button index. Modes 0, 1 and 2 treat target as a JsResult and call
 * R9_2's b, c or a. Other modes treat it as a y_2.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.R9_2;
import com.vungle.ads.internal.presenter.y_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Typed as Object because its runtime type depends on mode. A target that does not match its
     * mode's cast throws ClassCastException at click time, not when the listener is built.
     */
    public final Object target;

    public DialogClickListener(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                R9_2.b((JsResult)this.target, dialogInterface, which);
                break;
            }
            case 1: {
                R9_2.c((JsResult)this.target, dialogInterface, which);
                break;
            }
            case 2: {
                R9_2.a((JsResult)this.target, dialogInterface, which);
                break;
            }
            default: {
                y_2.a((y_2)this.target, dialogInterface, which);
            }
        }
    }
}
