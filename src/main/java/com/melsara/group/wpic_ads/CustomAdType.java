package com.melsara.group.wpic_ads;

/**
 * Formats of the app's own (custom) ads; each keeps its own carousel position.
 */
public enum CustomAdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    HOME_CATEGORY,
    REWARDED
}
