package holder;

import androidx.fragment.app.Fragment;

/**
 * Carries the fragment whose save is in flight (MultiTaskRunnable 12, FragmentNavigator).
 */
public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
