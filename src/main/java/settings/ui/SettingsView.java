package settings.ui;

import base.FragmentView;

/**
 * The presenter's view is cast through this type to SettingsFragment.
 */
public interface SettingsView extends FragmentView {
}
