/*
 * Runs one static call into bundled SDK classes, chosen by the integer id fixed at construction,
 * so a single Runnable class can stand for many separate jobs. The id is read only in run, and
 * none of the called methods takes arguments.
 */
package sdk.dispatch;

import com.applovin.impl.yp;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.Db;
import com.inmobi.media.E4_2;
import com.inmobi.media.E9_2;
import com.inmobi.media.Hb;
import com.inmobi.media.Lc;
import com.inmobi.media.Y1_2;
import com.inmobi.media.b3_2;
import com.inmobi.media.n2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.internal.executor.l_2;
import com.vungle.ads.s_2;

public final class IdTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; ids that match no case do nothing.
     */
    public final int taskId;

    public IdTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        // Ids 1 to 19 each make one static call and return, and id 20 only reads a static field.
        // Ids above 20 or below 0 fall to the default and return.
        switch (taskId) {
            case 0:
                throw null;
            case 1:
                yp.c();
                return;
            case 2:
                s_2.d();
                return;
            case 3:
                l_2.c();
                return;
            case 4:
                l_2.b();
                return;
            case 5:
                l_2.a();
                return;
            case 6:
                Db.b();
                return;
            case 7:
                E4_2.c();
                return;
            case 8:
                E9_2.c();
                return;
            case 9:
                E9_2.a();
                return;
            case 10:
                Hb.f();
                return;
            case 11:
                Lc.b();
                return;
            case 12:
                Y1_2.a();
                return;
            case 13:
                b3_2.M();
                return;
            case 14:
                b3_2.O();
                return;
            case 15:
                b3_2.I();
                return;
            case 16:
                b3_2.K();
                return;
            case 17:
                n2_2.a();
                return;
            case 18:
                InMobiSdk.b();
                return;
            case 19:
                InMobiUnifiedIdService.a();
                return;
            case 20:
                {
                    // The value is not used; only the static field read happens.
                    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            default:
                return;
        }
    }
}
