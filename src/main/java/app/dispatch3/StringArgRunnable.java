/*
 * Runnable that pairs a p5 with a string and, on run(), passes both to p5.a, p5.b or p5.c, chosen
 * by action code 0, 1 or any other value.
 */
package app.dispatch3;

import com.inmobi.media.p5;

public final class StringArgRunnable implements Runnable {
    public final int action;
    public final p5 owner;
    public final String value;

    public StringArgRunnable(p5 owner, String value, int i) {
        this.action = i;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                p5.a(this.owner, this.value);
                break;
            case 1:
                p5.b(this.owner, this.value);
                break;
            default:
                p5.c(this.owner, this.value);
                break;
        }
    }
}
