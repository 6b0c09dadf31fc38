/*
 * Members injector whose inject only casts the instance to the dialog type for kind and sets
 * nothing; kinds 0 to 2 match FragmentInjectorProvider, and any other value means
 * ShareDialogFragment. The cast still throws ClassCastException for a mismatched object.
 * SwitchingInjectorProvider also stores one with kind 5 as the MainActivity module.
 */
package app.injection;

import app.permission.NotificationPermissionDialog;
import app.rate.RateDialogFragment;
import app.savedialog.SaveDialogFragment;
import app.share.ShareDialogFragment;

import dagger.android.AndroidInjector;

public final class NoOpMembersInjector implements AndroidInjector {
    public final int kind;

    public NoOpMembersInjector(int index) {
        this.kind = index;
    }

    @Override
    public void inject(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    NotificationPermissionDialog dialog = (NotificationPermissionDialog) obj;
                    break;
                }
            case 1:
                {
                    RateDialogFragment dialog = (RateDialogFragment) obj;
                    break;
                }
            case 2:
                {
                    SaveDialogFragment dialog = (SaveDialogFragment) obj;
                    break;
                }
            default:
                {
                    ShareDialogFragment dialog = (ShareDialogFragment) obj;
                    break;
                }
        }
    }
}
