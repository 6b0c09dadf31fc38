/*
 * Touch listener that forwards each view and MotionEvent, together with an m3_2, to a static m3_2
 * method chosen by the action code. It returns that method's boolean as the consumed flag of
 * onTouch.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.m3_2;

public final class TouchListener implements View.OnTouchListener {
    public final int action;
    public final m3_2 handler;

    public TouchListener(m3_2 handler, int i) {
        this.action = i;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0:
                return m3_2.a(this.handler, view, motionEvent);
            case 1:
                return m3_2.b(this.handler, view, motionEvent);
            case 2:
                return m3_2.d(this.handler, view, motionEvent);
            default:
                return m3_2.c(this.handler, view, motionEvent);
        }
    }
}
