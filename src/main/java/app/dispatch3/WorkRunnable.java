/*
 * Runnable that holds a w0_2. run() passes it to p0_2.a for code 0, to p0_2.b for code 1 and to
 * w0_2.d for any other code.
 */
package app.dispatch3;

import com.inmobi.media.p0_2;
import com.inmobi.media.w0_2;

public final class WorkRunnable implements Runnable {
    public final int action;
    public final w0_2 response;

    public WorkRunnable(w0_2 response, int i) {
        this.action = i;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                p0_2.a(this.response);
                break;
            case 1:
                p0_2.b(this.response);
                break;
            // Only this branch calls a method on w0_2 itself.
            default:
                w0_2.d(this.response);
                break;
        }
    }
}
