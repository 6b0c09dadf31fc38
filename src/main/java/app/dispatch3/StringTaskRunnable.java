/*
 * Runnable that captures an A4_2, a string, a boolean and a D1_2. When run, it passes all four, in
 * that order, to a static Y1_2 method chosen by the action code.
 */
package app.dispatch3;

import com.inmobi.media.A4_2;
import com.inmobi.media.D1_2;
import com.inmobi.media.Y1_2;

public final class StringTaskRunnable implements Runnable {
    public final int action;
    public final String url;
    public final D1_2 callback;
    public final boolean optMinimal;
    public final A4_2 client;

    public StringTaskRunnable(A4_2 client, String url, boolean optMinimal, D1_2 callback, int i) {
        this.action = i;
        this.client = client;
        this.url = url;
        this.optMinimal = optMinimal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Y1_2.b(this.client, this.url, this.optMinimal, this.callback);
                break;
            // The letters run opposite to the codes: action 0 calls b, and every other code calls
            // a.
            default:
                Y1_2.a(this.client, this.url, this.optMinimal, this.callback);
                break;
        }
    }
}
