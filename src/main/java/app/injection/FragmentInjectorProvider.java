/*
 * Builder for four dialogs that get no injected fields: seedInstance stores the dialog after a
 * null check, and build verifies that one was stored and returns a NoOpMembersInjector with the
 * same index. Index 0 is NotificationPermissionDialog, 1 is RateDialogFragment, 2 is
 * SaveDialogFragment and any other value is ShareDialogFragment; SingletonProvider creates these
 * builders.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.permission.NotificationPermissionDialog;
import app.rate.RateDialogFragment;
import app.savedialog.SaveDialogFragment;
import app.share.ShareDialogFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class FragmentInjectorProvider extends AndroidInjector.Builder {
    public final int caseIndex;
    /**
     * Every dialog stored here must be assignable to Fragment. build casts it back to the dialog type
     * for caseIndex.
     */
    public Fragment activityHolder;

    public FragmentInjectorProvider(int index) {
        this.caseIndex = index;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when activityHolder is still null, so
     * seedInstance must run first, as Dagger's Builder.create does.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                Preconditions.checkBuilderRequirement((NotificationPermissionDialog) this.activityHolder, NotificationPermissionDialog.class);
                return new NoOpMembersInjector(0);
            case 1:
                Preconditions.checkBuilderRequirement((RateDialogFragment) this.activityHolder, RateDialogFragment.class);
                return new NoOpMembersInjector(1);
            case 2:
                Preconditions.checkBuilderRequirement((SaveDialogFragment) this.activityHolder, SaveDialogFragment.class);
                return new NoOpMembersInjector(2);
            default:
                Preconditions.checkBuilderRequirement((ShareDialogFragment) this.activityHolder, ShareDialogFragment.class);
                return new NoOpMembersInjector(3);
        }
    }

    /**
     * The getClass call throws NullPointerException on a null instance, and the cast throws
     * ClassCastException when the dialog type does not match caseIndex, so a bad seed fails here
     * rather than in build.
     */
    @Override
    public final void seedInstance(Object obj) {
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
