/*
 * Wraps a v1_2 target and an ad metadata object so that a static v1_2 call can be posted as a
 * Runnable. Mode 0 calls y, and every other value, negatives included, falls through to x.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1_2;

public final class AdInfoTask implements Runnable {
    public final int mode;
    public final v1_2 target;
    public final AdMetaInfo info;

    public AdInfoTask(v1_2 target, AdMetaInfo adInfo, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = adInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                v1_2.y(this.target, this.info);
                break;
            }
            default: {
                v1_2.x(this.target, this.info);
            }
        }
    }
}
