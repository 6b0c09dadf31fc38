/*
 * Holds a single Fragment reference in a final field so it can be passed around as one value.
 */
package app.collage.state;

import androidx.fragment.app.Fragment;

public final class FragmentWrapper {

    public final Fragment fragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }
}
