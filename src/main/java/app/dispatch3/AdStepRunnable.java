/*
 * Runnable that holds a k5 and an action code. run() hands the k5 to the static k5 method z, B or
 * x, picked by that code.
 */
package app.dispatch3;

import com.inmobi.media.k5;

public final class AdStepRunnable implements Runnable {
    public final int action;
    public final k5 adManagerInternal;

    public AdStepRunnable(k5 adManagerInternal, int i) {
        this.action = i;
        this.adManagerInternal = adManagerInternal;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                k5.z(this.adManagerInternal);
                break;
            case 1:
                k5.B(this.adManagerInternal);
                break;
            // Codes other than 0 and 1, negative ones included, all call x.
            default:
                k5.x(this.adManagerInternal);
                break;
        }
    }
}
