/*
 * Runnable that hands an f8_2 to f8_2.b when the action code is 0, and to f8_2.a for every other
 * code.
 */
package app.dispatch3;

import com.inmobi.media.f8_2;

public final class TargetRunnable implements Runnable {
    public final int action;
    public final f8_2 target;

    public TargetRunnable(f8_2 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                f8_2.b(this.target);
                break;
            default:
                f8_2.a(this.target);
                break;
        }
    }
}
