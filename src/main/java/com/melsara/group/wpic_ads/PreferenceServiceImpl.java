/*
 * Persists one integer carousel index per custom ad type in a private SharedPreferences file named
 * by ADS_PREFERENCE_KEY. Reads and writes map each CustomAdType to its own key, and an index that
 * was never written reads as 0.
 */
package com.melsara.group.wpic_ads;

import android.content.Context;
import android.content.SharedPreferences;

class PreferenceServiceImpl implements PreferenceService {

    public static final String ADS_PREFERENCE_KEY = "ADS_PREFERENCE_KEY";

    private static final String HOME_CURRENT_INDEX_KEY = "ADS_HOME_CURRENT_INDEX_KEY";
    private static final String INTERSTITIAL_CURRENT_INDEX_KEY = "ADS_INTERSTITIAL_CURRENT_INDEX_KEY";
    private static final String BANNER_CURRENT_INDEX_KEY = "ADS_BANNER_CURRENT_INDEX_KEY";
    private static final String NATIVE_CURRENT_INDEX_KEY = "ADS_NATIVE_CURRENT_INDEX_KEY";
    private final Context mContext;

    public PreferenceServiceImpl(Context context) {
        mContext = context;
    }

    private SharedPreferences getPreferences() {
        // Fetched on every call; the platform caches SharedPreferences instances by name, so each
        // call returns the same object.
        return mContext.getSharedPreferences(ADS_PREFERENCE_KEY, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    private int getInt(String key) {
        // The default of 0 means an index that was never stored starts the carousel at its first
        // item.
        return getPreferences().getInt(key, 0);
    }

    private void setInt(String key, int value) {
        if (null != mContext) {
            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putInt(key, value);
            // commit writes synchronously and blocks the calling thread until the value is on
            // disk, so the new index is stored before this method returns.
            editor.commit();
        }
    }

    @Override
    public int getCurrentCustomAdCaruseleIndex(CustomAdType customAdType) {
        // Switching on a null type throws NullPointerException; a type outside the four cases
        // reads as 0.
        switch (customAdType) {
            case HOME_CATEGORY:
                return getInt(HOME_CURRENT_INDEX_KEY);
            case INTERSTITIAL:
                return getInt(INTERSTITIAL_CURRENT_INDEX_KEY);
            case BANNER:
                return getInt(BANNER_CURRENT_INDEX_KEY);
            case NATIVE:
                return getInt(NATIVE_CURRENT_INDEX_KEY);
            default:
                return 0;
        }
    }

    @Override
    public void setCurrentCustomAdCaruseleIndex(CustomAdType customAdType, int value) {
        // A type without a case is ignored, so nothing is stored for it.
        switch (customAdType) {
            case HOME_CATEGORY:
                setInt(HOME_CURRENT_INDEX_KEY, value);
                break;
            case INTERSTITIAL:
                setInt(INTERSTITIAL_CURRENT_INDEX_KEY, value);
                break;
            case BANNER:
                setInt(BANNER_CURRENT_INDEX_KEY, value);
                break;
            case NATIVE:
                setInt(NATIVE_CURRENT_INDEX_KEY, value);
                break;
        }
    }
}
