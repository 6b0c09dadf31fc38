package com.melsara.group.wpic_ads;

/**
 * Remembers which of the app's own ads each carousel shows next.
 */
public interface PreferenceService {
    int getCurrentCustomAdCaruseleIndex(CustomAdType customAdType);

    void setCurrentCustomAdCaruseleIndex(CustomAdType customAdType, int value);
}
