package appupdate;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: with an update available that may run as immediate, starts the Play update flow for
 * request 1991.
 */
public final class NativeInitCallback implements Function1 {
    public final AppUpdateHelper helper;
    public final int kind;

    public NativeInitCallback(AppUpdateHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                helper.appUpdateManager().startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, helper.activity, 1991);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
