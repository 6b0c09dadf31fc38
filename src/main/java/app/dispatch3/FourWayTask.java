/*
 * Runnable that defers one of four static M6_2 calls on a single target, chosen by mode. 0 runs d,
 * 1 runs e, 2 runs a, and every other value runs b.
 */
package app.dispatch3;

import com.inmobi.media.M6_2;

public final class FourWayTask implements Runnable {
    public final int mode;
    public final M6_2 target;

    public FourWayTask(M6_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                M6_2.d(this.target);
                break;
            }
            case 1: {
                M6_2.e(this.target);
                break;
            }
            case 2: {
                M6_2.a(this.target);
                break;
            }
            default: {
                M6_2.b(this.target);
            }
        }
    }
}
