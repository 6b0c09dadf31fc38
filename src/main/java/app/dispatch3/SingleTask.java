/*
 * Runnable that defers one of three static Kb calls on a single target. Mode 0 runs a, mode 1 runs
 * c, and any other value runs b.
 */
package app.dispatch3;

import com.inmobi.media.Kb;

public final class SingleTask implements Runnable {
    public final int mode;
    public final Kb target;

    public SingleTask(Kb kb, int mode) {
        this.mode = mode;
        this.target = kb;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Kb.a(this.target);
                break;
            }
            case 1: {
                Kb.c(this.target);
                break;
            }
            default: {
                Kb.b(this.target);
            }
        }
    }
}
