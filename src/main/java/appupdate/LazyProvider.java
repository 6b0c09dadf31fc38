package appupdate;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.jvm.functions.Function0;

/**
 * Makes the lazy parts of an AppUpdateHelper: kind 0 the update manager, any other kind the
 * install listener, which finishes a downloaded update.
 */
public final class LazyProvider implements Function0 {
    public final AppUpdateHelper helper;
    public final int kind;

    public LazyProvider(AppUpdateHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AppUpdateManagerFactory.create(helper.activity);
            default:
                return (InstallStateUpdatedListener) state -> {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        helper.appUpdateManager().completeUpdate();
                    }
                };
        }
    }
}
