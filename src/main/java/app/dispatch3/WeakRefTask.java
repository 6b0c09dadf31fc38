/*
 * Runnable that pairs a w0_2 target with a WeakReference and passes both to a static u0_2 call
 * when run. Mode 0 calls b and any other mode calls a. The target is held strongly, and only the
 * referent is held weakly.
 */
package app.dispatch3;

import com.inmobi.media.u0_2;
import com.inmobi.media.w0_2;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final int mode;
    public final w0_2 target;
    public final WeakReference reference;

    public WeakRefTask(w0_2 target, WeakReference weakReference, int mode) {
        this.mode = mode;
        this.target = target;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                u0_2.b(this.target, this.reference);
                break;
            }
            default: {
                u0_2.a(this.target, this.reference);
            }
        }
    }
}
