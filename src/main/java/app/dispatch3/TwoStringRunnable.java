/*
 * Runnable that stores a p5 and two strings, then on run() passes all three, in that order, to one
 * p5 method picked by the action code.
 */
package app.dispatch3;

import com.inmobi.media.p5;

public final class TwoStringRunnable implements Runnable {
    public final int action;
    public final p5 owner;
    public final String first;
    public final String second;

    public TwoStringRunnable(p5 owner, String first, String second, int i) {
        this.action = i;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 map to a, d, c and e. Every other code, negative ones included, calls b.
        switch (this.action) {
            case 0:
                p5.a(this.owner, this.first, this.second);
                break;
            case 1:
                p5.d(this.owner, this.first, this.second);
                break;
            case 2:
                p5.c(this.owner, this.first, this.second);
                break;
            case 3:
                p5.e(this.owner, this.first, this.second);
                break;
            default:
                p5.b(this.owner, this.first, this.second);
                break;
        }
    }
}
