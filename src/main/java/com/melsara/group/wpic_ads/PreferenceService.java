package com.melsara.group.wpic_ads;

/**
 * Stored carousel positions of the custom ads.
 */
interface PreferenceService {
    int getCurrentCustomAdCaruseleIndex(CustomAdType customAdType);

    void setCurrentCustomAdCaruseleIndex(CustomAdType customAdType, int value);
}
