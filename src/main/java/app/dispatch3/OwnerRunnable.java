/*
 * Runnable that keeps a p5 and, on run(), passes it to p5.a for action code 0, p5.c for code 1 and
 * p5.b for any other value.
 */
package app.dispatch3;

import com.inmobi.media.p5;

public final class OwnerRunnable implements Runnable {
    public final int action;
    public final p5 owner;

    public OwnerRunnable(p5 owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                p5.a(this.owner);
                break;
            case 1:
                p5.c(this.owner);
                break;
            default:
                p5.b(this.owner);
                break;
        }
    }
}
