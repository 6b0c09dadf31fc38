/*
 * Runnable that defers one of three static y5_2 calls on a single target. Mode 0 runs a, mode 1
 * runs c, and any other value runs b.
 */
package app.dispatch3;

import com.inmobi.media.y5_2;

public final class ThreeWayTask implements Runnable {
    public final int mode;
    public final y5_2 target;

    public ThreeWayTask(y5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                y5_2.a(this.target);
                break;
            }
            case 1: {
                y5_2.c(this.target);
                break;
            }
            default: {
                y5_2.b(this.target);
            }
        }
    }
}
