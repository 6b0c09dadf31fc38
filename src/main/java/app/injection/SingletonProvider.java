/*
 * Each get returns a new object chosen by caseIndex: 0, used by INSTANCE, gives a BooleanFlag set
 * to false. Indexes 1, 2 and 3 give the FragmentInjectorProvider for ShareDialogFragment,
 * SaveDialogFragment and NotificationPermissionDialog, and any other value gives the one for
 * RateDialogFragment.
 */
package app.injection;

import app.flags.BooleanFlag;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    public final int caseIndex;

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        this.caseIndex = 0;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                {
                    BooleanFlag flag = new BooleanFlag();
                    flag.value = false;
                    return flag;
                }
            case 1:
                return new FragmentInjectorProvider(3);
            case 2:
                return new FragmentInjectorProvider(2);
            case 3:
                return new FragmentInjectorProvider(0);
            default:
                return new FragmentInjectorProvider(1);
        }
    }

    /**
     * The component argument is not stored; only index affects get.
     */
    public SingletonProvider(AppComponent appComponent, int index) {
        this.caseIndex = index;
    }
}
