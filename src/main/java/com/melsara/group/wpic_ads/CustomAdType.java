package com.melsara.group.wpic_ads;

/**
 * The places the app's own ads (its other apps) can take.
 */
public enum CustomAdType {
    BANNER, INTERSTITIAL, NATIVE, HOME_CATEGORY, REWARDED
}
