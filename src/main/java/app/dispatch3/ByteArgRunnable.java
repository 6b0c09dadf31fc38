/*
 * Runnable that stores an untyped event object and a byte. On run(), it casts the object to the
 * type that the action code expects and passes both on.
 */
package app.dispatch3;

import com.inmobi.media.f0_2;
import com.inmobi.media.g0_2;
import com.inmobi.media.xb;

public final class ByteArgRunnable implements Runnable {
    public final int action;
    public final byte eventType;
    /**
     * Must be a g0_2 for action 0 and an xb for any other action, or run() throws
     * ClassCastException.
     */
    public final Object eventInfo;

    public ByteArgRunnable(Object eventInfo, byte eventType, int i) {
        this.action = i;
        this.eventInfo = eventInfo;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                f0_2.a((g0_2) this.eventInfo, this.eventType);
                break;
            default:
                xb.a((xb) this.eventInfo, this.eventType);
                break;
        }
    }
}
