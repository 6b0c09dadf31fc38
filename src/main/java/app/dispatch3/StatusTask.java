/*
 * Runnable that carries a Kb target and an ad request status to a later static Kb call. Mode 0
 * calls Kb.b and any other mode calls Kb.a, each taking target and then status.
 */
package app.dispatch3;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

public final class StatusTask implements Runnable {
    public final int mode;
    public final Kb target;
    public final InMobiAdRequestStatus status;

    public StatusTask(Kb kb, InMobiAdRequestStatus inMobiAdRequestStatus, int mode) {
        this.mode = mode;
        this.target = kb;
        this.status = inMobiAdRequestStatus;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Kb.b(this.target, this.status);
                break;
            }
            default: {
                Kb.a(this.target, this.status);
            }
        }
    }
}
