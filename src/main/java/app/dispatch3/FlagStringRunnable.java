/*
 * Runnable that bundles a p5, a boolean and a string. run() forwards all three to p5.a for action
 * 0 and to p5.b for every other code.
 */
package app.dispatch3;

import com.inmobi.media.p5;

public final class FlagStringRunnable implements Runnable {
    public final int action;
    public final p5 owner;
    public final boolean flag;
    public final String value;

    public FlagStringRunnable(p5 owner, boolean flag, String value, int i) {
        this.action = i;
        this.owner = owner;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                p5.a(this.owner, this.flag, this.value);
                break;
            // Unknown codes are not rejected; they take this branch.
            default:
                p5.b(this.owner, this.flag, this.value);
                break;
        }
    }
}
