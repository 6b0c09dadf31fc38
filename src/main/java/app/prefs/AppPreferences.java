package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in the "frameKey" preferences. Missing ints read as 0 and
 * missing strings as "".
 */
public final class AppPreferences {
    /**
     * Frame opens counted for the click interstitial, for the whole process.
     */
    public static int interstitialCounter;

    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("frameKey", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public int getIntPref(String key) {
        return getInt(key);
    }

    public void putIntPref(String key, int value) {
        putInt(key, value);
    }

    public String getStringPref(String key) {
        return getString(key);
    }

    public void putStringPref(String key, String value) {
        putString(key, value);
    }

    /**
     * Counts a frame open for the click interstitial when counting is switched on.
     */
    public void recordFrame(Object frame, boolean countClick) {
        if (countClick) {
            interstitialCounter++;
        }
    }
}
