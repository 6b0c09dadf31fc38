/*
 * Runnable that pairs a Q7_2 target with ad metadata for a deferred static Q7_2 call. Mode 0 calls
 * z and any other mode calls A, each taking target and then info.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7_2;

public final class QueueInfoTask implements Runnable {
    public final int mode;
    public final Q7_2 target;
    public final AdMetaInfo info;

    public QueueInfoTask(Q7_2 target, AdMetaInfo adMetaInfo, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Q7_2.z(this.target, this.info);
                break;
            }
            default: {
                Q7_2.A(this.target, this.info);
            }
        }
    }
}
