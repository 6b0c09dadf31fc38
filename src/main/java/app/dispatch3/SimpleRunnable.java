/*
 * Runnable that holds a C9_2 and, when run, passes it to C9_2.a for action 0 and to C9_2.b for any
 * other action code.
 */
package app.dispatch3;

import com.inmobi.media.C9_2;

public final class SimpleRunnable implements Runnable {
    public final int action;
    public final C9_2 response;

    public SimpleRunnable(C9_2 response, int i) {
        this.action = i;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                C9_2.a(this.response);
                break;
            default:
                C9_2.b(this.response);
                break;
        }
    }
}
