/*
 * Runnable that binds a w0_2 target and an S9 value so one of two static w0_2 calls can run later.
 * Mode 0 selects b and any other mode selects c.
 */
package app.dispatch3;

import com.inmobi.media.S9;
import com.inmobi.media.w0_2;

public final class DataTask implements Runnable {
    public final int mode;
    public final w0_2 target;
    public final S9 data;

    public DataTask(w0_2 target, S9 data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                w0_2.b(this.target, this.data);
                break;
            }
            default: {
                w0_2.c(this.target, this.data);
            }
        }
    }
}
