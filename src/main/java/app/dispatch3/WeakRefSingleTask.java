/*
 * Runnable that holds only a WeakReference and hands it to a static x7_2 call when run. Mode 0
 * calls b and any other mode calls a. The task itself never dereferences the referent and does not
 * keep it reachable.
 */
package app.dispatch3;

import com.inmobi.media.x7_2;

import java.lang.ref.WeakReference;

public final class WeakRefSingleTask implements Runnable {
    public final int mode;
    public final WeakReference reference;

    public WeakRefSingleTask(int mode, WeakReference weakReference) {
        this.mode = mode;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                x7_2.b(this.reference);
                break;
            }
            default: {
                x7_2.a(this.reference);
            }
        }
    }
}
