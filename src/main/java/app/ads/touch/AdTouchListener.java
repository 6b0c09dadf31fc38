/*
 * Forwards touch events on an ad activity's views to one of four static handlers on
 * InMobiAdActivity. The handler is chosen by an integer fixed at construction, and the handler's
 * return value becomes the consumed flag.
 */
package app.ads.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    public final int mode;
    public final InMobiAdActivity activity;

    public AdTouchListener(InMobiAdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 0, 1 and 2 each have their own handler. Any other value, including negatives,
        // falls through to the default handler.
        switch (this.mode) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }

    }
}
