package app.prefsaccess;

import app.prefs.AppPreferences;

/**
 * Process-wide access to the preferences the last injection created.
 */
public final class PreferencesAccess {
    public static AppPreferences preferences;
}
