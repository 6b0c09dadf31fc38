package app.dispatch3;

import app.collage.state.LoadingState;
import app.locale.Callback;
import v4.IntentHandler;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.b_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.A4_2;
import com.inmobi.media.J1_2;
import com.inmobi.media.Kb;
import com.inmobi.media.L7_2;
import com.inmobi.media.N0_2;
import com.inmobi.media.N1;
import com.inmobi.media.O7_2;
import com.inmobi.media.S9;
import com.inmobi.media.V6_2;
import com.inmobi.media.W7_2;
import com.inmobi.media.X0_2;
import com.inmobi.media.X5_2;
import com.inmobi.media.Y1_2;
import com.inmobi.media.b2;
import com.inmobi.media.h1_2;
import com.inmobi.media.i1;
import com.inmobi.media.i5_2;
import com.inmobi.media.j7_2;
import com.inmobi.media.ja_2;
import com.inmobi.media.k0_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.k7;
import com.inmobi.media.k_2;
import com.inmobi.media.kc;
import com.inmobi.media.ma_2;
import com.inmobi.media.o0_2;
import com.inmobi.media.qb;
import com.inmobi.media.t5_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.x8_2;
import com.inmobi.media.y5_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ixvetec.collageeditor.MainActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Runnable for many unrelated two-argument calls. The mode picks the call and also the types that
 * first and second must hold.
 */
public final class MultiDispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Mode comes first here, while the single-purpose tasks take it last.
     */
    public MultiDispatchTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        // Each mode from 0 to 28 casts first and second to fixed types. A mismatch throws
        // ClassCastException when the task runs, not when it is built. Any value outside 0 to 28
        // takes the default branch.
        switch (this.mode) {
            case 0: {
                // Modes 0 to 4 all call an overload of Kb.a, and the cast on second picks which
                // one runs.
                Kb.a((Kb)first, (h1_2)second);
                break;
            }
            case 1: {
                Kb.a((Kb)first, (qb)second);
                break;
            }
            case 2: {
                Kb.a((Kb)first, (byte[])second);
                break;
            }
            case 3: {
                Kb.a((Kb)first, (AdMetaInfo)second);
                break;
            }
            case 4: {
                Kb.a((Kb)first, (String)second);
                break;
            }
            case 5: {
                N0_2.a((Context)first, (N0_2)second);
                break;
            }
            case 6: {
                S9.a((S9)first, (String)second);
                break;
            }
            case 7: {
                V6_2.a((V6_2)first, (kc)second);
                break;
            }
            case 8: {
                X0_2.b((k_2)first, (String)second);
                break;
            }
            case 9: {
                X5_2.a((X5_2)first, (Context)second);
                break;
            }
            case 10: {
                Y1_2.a((N1)first, (A4_2)second);
                break;
            }
            case 11: {
                b2.a((b2)first, (ViewGroup)second);
                break;
            }
            case 12: {
                i1.a((i1)first, (RelativeLayout)second);
                break;
            }
            case 13: {
                i5_2.a((i5_2)first, (k0_2)second);
                break;
            }
            case 14: {
                ja_2.a((ja_2)first, (ma_2)second);
                break;
            }
            case 15: {
                // Modes 15 to 17 all take a Context second. The type of first picks the k3_2 call.
                k3_2.b((WindowInsets)first, (Context)second);
                break;
            }
            case 16: {
                k3_2.a((Map)first, (Context)second);
                break;
            }
            case 17: {
                k3_2.a((Integer)first, (Context)second);
                break;
            }
            case 18: {
                // Mode 18 passes first without a cast, so it accepts any object.
                k7.a(first, (k7)second);
                break;
            }
            case 19: {
                o0_2.a((j7_2)first, (w0_2)second);
                break;
            }
            case 20: {
                t5_2.a((t5_2)first, (W7_2)second);
                break;
            }
            case 21: {
                // Modes 21 to 23 share w0_2.a. Mode 21 takes a Context first, while 22 and 23 take
                // a w0_2.
                w0_2.a((Context)first, (w0_2)second);
                break;
            }
            case 22: {
                w0_2.a((w0_2)first, (qb)second);
                break;
            }
            case 23: {
                w0_2.a((w0_2)first, (JSONObject)second);
                break;
            }
            case 24: {
                x8_2.a((L7_2)first, (O7_2)second);
                break;
            }
            case 25: {
                y5_2.a((y5_2)first, (J1_2)second);
                break;
            }
            case 26: {
                InMobiSdk.c((SdkInitializationListener)first, (String)second);
                break;
            }
            // The state layout is set to SUCCESS before the callback is invoked, so the callback
            // always runs after the state change. The d field of first must hold a MainActivity.
            case 27: {
                ((MainActivity)((b_2)first).d).getStateLayout().setState(LoadingState.SUCCESS);
                ((Callback)second).onCallback();
                break;
            }
            // Passing false to jobFinished tells JobScheduler not to reschedule this job.
            case 28: {
                int jobId = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService)first).jobFinished((JobParameters)second, false);
                break;
            }
            // The default branch treats first as an IntentHandler. The getClass() call only makes
            // a null first throw NullPointerException, because handle is static and receives only
            // the intent.
            default: {
                ((IntentHandler)first).getClass();
                IntentHandler.handle((Intent)second);
            }
        }
    }
}
