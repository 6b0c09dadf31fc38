package com.melsara.group.wpic_ads;

/**
 * The ad layer's settings for the whole process, given once at start by init: the app language and
 * package, the interstitial intervals (in seconds) and the premium / test / release /
 * ad-inspector switches.
 */
public final class WpicAds {
    public static String APP_LANG = "en";
    public static String GOOGLE_PLAY_PACKAGE_NAME = "";
    public static int INTERSTITIAL_INTERVAL;
    public static int INTERSTITIAL_INTERVAL_EDIT_PHOTO_SAVE;
    public static int INTERSTITIAL_INTERVAL_COLLAGE_SAVE;
    public static boolean PREMIUM;
    public static boolean TEST_ADS;
    public static boolean IS_RELEASE;
    public static boolean AD_INSPECTOR;

    public static void init(String appLang, String packageName, int interstitialInterval,
            int interstitialIntervalEditPhotoSave, int interstitialIntervalCollageSave,
            boolean premium, boolean testAds, boolean isRelease, boolean adInspector, String sdkKey) {
        APP_LANG = appLang;
        GOOGLE_PLAY_PACKAGE_NAME = packageName;
        INTERSTITIAL_INTERVAL = interstitialInterval;
        INTERSTITIAL_INTERVAL_EDIT_PHOTO_SAVE = interstitialIntervalEditPhotoSave;
        INTERSTITIAL_INTERVAL_COLLAGE_SAVE = interstitialIntervalCollageSave;
        PREMIUM = premium;
        TEST_ADS = testAds;
        IS_RELEASE = isRelease;
        AD_INSPECTOR = adInspector;
    }

    public static void setupAppLanguage(String appLang) {
        APP_LANG = appLang;
    }
}
