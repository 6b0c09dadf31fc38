package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.collage.sticker.ActionRunnable;
import app.collage.state.FragmentWrapper;
import app.flags.BooleanFlag;

import java.util.ArrayList;

/**
 * Shows the activity's screens one at a time in a container and keeps them as a stack, so back
 * returns to the screen before and the first screen is the default one.
 */
public final class FragmentNavigator {
    public ArrayList<Object> fragments;
    public FragmentManager fragmentManager;
    public FragmentActivity activity;
    public BooleanFlag repository;
    public int containerId;

    /**
     * Shows the screen in the container, on the back stack and on top of the navigator's stack (ActionRunnable 5).
     */
    public void replaceFragment(Fragment fragment, int containerId) {
        this.containerId = containerId;
        new ActionRunnable(this, fragment, containerId, 5).run();
    }

    public void loadFragment(Fragment fragment, int containerId) {
        replaceFragment(fragment, containerId);
    }

    public void navigateTo(Fragment fragment, int containerId) {
        replaceFragment(fragment, containerId);
    }

    public void show(Fragment fragment, int containerId) {
        replaceFragment(fragment, containerId);
    }

    public Fragment currentFragment() {
        return fragments.isEmpty() ? null : ((FragmentWrapper) fragments.get(fragments.size() - 1)).fragment;
    }

    /**
     * Drops the current screen and shows the one before; on the first screen the activity ends.
     */
    public void popFragment() {
        if (fragments.size() <= 1) {
            activity.finish();
            return;
        }
        fragments.remove(fragments.size() - 1);
        fragmentManager.beginTransaction().replace(containerId, currentFragment()).commitAllowingStateLoss();
    }

    /**
     * Goes back to the first screen, the default one.
     */
    public void openDefault() {
        if (fragments.size() <= 1) {
            return;
        }
        Object first = fragments.get(0);
        fragments.clear();
        fragments.add(first);
        fragmentManager.beginTransaction().replace(containerId, ((FragmentWrapper) first).fragment).commitAllowingStateLoss();
    }
}
