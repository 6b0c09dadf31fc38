/*
 * Runnable holding a J5_2 target. Mode 0 runs J5_2.b on it and any other mode runs J5_2.a.
 */
package app.dispatch3;

import com.inmobi.media.J5_2;

public final class JobTask implements Runnable {
    public final int mode;
    public final J5_2 target;

    /**
     * The mode is fixed here, so an instance makes the same call every time it is run.
     */
    public JobTask(J5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                J5_2.b(this.target);
                break;
            }
            default: {
                J5_2.a(this.target);
            }
        }
    }
}
