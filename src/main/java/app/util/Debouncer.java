package app.util;

import android.os.SystemClock;

/**
 * Lets one click through per time window: canClick is true only when the last accepted click is
 * at least the window's length ago.
 */
public final class Debouncer {
    public final long windowMillis;
    public long lastClick;

    public Debouncer(long windowMillis) {
        this.windowMillis = windowMillis;
        this.lastClick = 0L;
    }

    public final boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0L && now - lastClick < windowMillis) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
