/*
 * Runnable that captures a k5 and an AdMetaInfo, so that a later run() can pass both to a static
 * k5 method chosen by the action code given at construction.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5;

public final class AdTaskRunnable implements Runnable {
    public final int action;
    public final AdMetaInfo adInfo;
    public final k5 adManagerInternal;

    public AdTaskRunnable(k5 adManagerInternal, AdMetaInfo adInfo, int i) {
        this.action = i;
        this.adManagerInternal = adManagerInternal;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                k5.A(this.adManagerInternal, this.adInfo);
                break;
            // Every code except 0 goes to y.
            default:
                k5.y(this.adManagerInternal, this.adInfo);
                break;
        }
    }
}
