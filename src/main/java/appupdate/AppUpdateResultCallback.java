package appupdate;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The check on resume: an immediate update that was started and left is taken up again.
 */
public final class AppUpdateResultCallback implements Function1 {
    public final AppUpdateHelper helper;

    public AppUpdateResultCallback(AppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                helper.appUpdateManager().startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, helper.activity, 1991);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
