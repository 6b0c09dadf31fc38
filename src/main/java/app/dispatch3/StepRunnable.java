/*
 * Runnable that stores an i5_2 and an action code. run() sends the i5_2 to d, c or e for codes 0,
 * 1 and 2, and to b for any other code.
 */
package app.dispatch3;

import com.inmobi.media.i5_2;

public final class StepRunnable implements Runnable {
    public final int action;
    public final i5_2 response;

    public StepRunnable(i5_2 response, int i) {
        this.action = i;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                i5_2.d(this.response);
                break;
            case 1:
                i5_2.c(this.response);
                break;
            case 2:
                i5_2.e(this.response);
                break;
            default:
                i5_2.b(this.response);
                break;
        }
    }
}
