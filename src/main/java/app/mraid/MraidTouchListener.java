package app.mraid;

import android.view.MotionEvent;

public interface MraidTouchListener {

    // Receives MRAID touch events.

    boolean onTouch(MotionEvent event);
}
