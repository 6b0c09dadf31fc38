/*
 * Runnable that forwards a q1_2 to a static q1_2 method. The action code picks e, g, d or f for
 * codes 0 to 3, and c for every other value.
 */
package app.dispatch3;

import com.inmobi.media.q1_2;

public final class PhaseRunnable implements Runnable {
    public final int action;
    public final q1_2 response;

    public PhaseRunnable(q1_2 response, int i) {
        this.action = i;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                q1_2.e(this.response);
                break;
            case 1:
                q1_2.g(this.response);
                break;
            case 2:
                q1_2.d(this.response);
                break;
            case 3:
                q1_2.f(this.response);
                break;
            // Negative codes also land here.
            default:
                q1_2.c(this.response);
                break;
        }
    }
}
