package app.status;

import java.util.HashMap;

/**
 * Whether ads are switched off for this user, and which frames a rewarded ad has unlocked (by
 * image url). Nothing in the app buys the ad-free state, so ads stay on.
 */
public final class AdsDisabledCheck {
    public static boolean disabled;
    public static final HashMap<String, Boolean> watched = new HashMap<>();

    public static boolean isDisabled() {
        return disabled;
    }

    public static boolean adsDisabled() {
        return disabled;
    }

    public static boolean isAdsDisabled() {
        return disabled;
    }
}
