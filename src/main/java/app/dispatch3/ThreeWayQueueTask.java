/*
 * Runnable that defers one of three static Q7_2 calls on a single target. Mode 0 runs C, mode 1
 * runs x, and any other value runs B.
 */
package app.dispatch3;

import com.inmobi.media.Q7_2;

public final class ThreeWayQueueTask implements Runnable {
    public final int mode;
    public final Q7_2 target;

    public ThreeWayQueueTask(Q7_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Q7_2.C(this.target);
                break;
            }
            case 1: {
                Q7_2.x(this.target);
                break;
            }
            default: {
                Q7_2.B(this.target);
            }
        }
    }
}
