package app.injection;

import androidx.fragment.app.t_2;

import app.permission.NotificationPermissionDialog;
import app.rate.RateDialogFragment;
import app.savedialog.SaveDialogFragment;
import app.share.ShareDialogFragment;

import injector.InjectorBuilder;
import injector.MembersInjector;

/**
 * Builds injectors for four dialogs: 0 NotificationPermissionDialog, 1 RateDialogFragment, 2
 * SaveDialogFragment, any other ShareDialogFragment. It needs no component, since the returned
 * injectors assign nothing.
 */
public final class FragmentInjectorProvider extends InjectorBuilder {
    public final int caseIndex;
    /**
     * Every dialog stored here must be assignable to t_2. build casts it back to the dialog type
     * for caseIndex.
     */
    public t_2 activityHolder;

    public FragmentInjectorProvider(int index) {
        this.caseIndex = index;
    }

    @Override
    public final MembersInjector build() {
        // Returns a NoOpMembersInjector whose kind equals caseIndex for 0-2. Any other index gives
        // kind 3.
        switch (this.caseIndex) {
            case 0:
                com.google.android.play.core.appupdate.b_2.v((NotificationPermissionDialog) this.activityHolder, NotificationPermissionDialog.class);
                return new NoOpMembersInjector(0);
            case 1:
                com.google.android.play.core.appupdate.b_2.v((RateDialogFragment) this.activityHolder, RateDialogFragment.class);
                return new NoOpMembersInjector(1);
            case 2:
                com.google.android.play.core.appupdate.b_2.v((SaveDialogFragment) this.activityHolder, SaveDialogFragment.class);
                return new NoOpMembersInjector(2);
            default:
                com.google.android.play.core.appupdate.b_2.v((ShareDialogFragment) this.activityHolder, ShareDialogFragment.class);
                return new NoOpMembersInjector(3);
        }
    }

    @Override
    public final void setInstance(Object obj) {
        // getClass rejects a null obj with NullPointerException. The cast rejects a dialog of
        // another type.
        switch (this.caseIndex) {
            case 0:
                ((NotificationPermissionDialog) obj).getClass();
                this.activityHolder = (NotificationPermissionDialog) obj;
                break;
            case 1:
                ((RateDialogFragment) obj).getClass();
                this.activityHolder = (RateDialogFragment) obj;
                break;
            case 2:
                ((SaveDialogFragment) obj).getClass();
                this.activityHolder = (SaveDialogFragment) obj;
                break;
            default:
                ((ShareDialogFragment) obj).getClass();
                this.activityHolder = (ShareDialogFragment) obj;
                break;
        }
    }
}
