package com.melsara.group.wpic_ads;

/**
 * Static settings of the ad layer, filled once at start by init and read by every ad service.
 * Intervals are in seconds.
 */
public final class WpicAds {

    public static String APP_LANG = "en";
    public static String GOOGLE_PLAY_PACKAGE_NAME = "";
    public static int INTERSTITIAL_INTERVAL = 0;
    public static int INTERSTITIAL_INTERVAL_EDIT_PHOTO_SAVE = 0;
    public static int INTERSTITIAL_INTERVAL_COLLAGE_SAVE = 0;
    public static boolean PREMIUM = false;
    public static boolean TEST_ADS = false;
    public static boolean IS_RELEASE = true;
    public static boolean AD_INSPECTOR = false;
    public static String SDK_KEY = "";

    private WpicAds() {
    }

    public static void init(String appLang, String packageName, int interstitialInterval,
                            int interstitialIntervalEditPhotoSave, int interstitialIntervalCollageSave,
                            boolean premium, boolean testAds, boolean isRelease, boolean adInspector,
                            String sdkKey) {
        setupAppLanguage(appLang);
        GOOGLE_PLAY_PACKAGE_NAME = packageName;
        INTERSTITIAL_INTERVAL = interstitialInterval;
        INTERSTITIAL_INTERVAL_EDIT_PHOTO_SAVE = interstitialIntervalEditPhotoSave;
        INTERSTITIAL_INTERVAL_COLLAGE_SAVE = interstitialIntervalCollageSave;
        PREMIUM = premium;
        TEST_ADS = testAds;
        IS_RELEASE = isRelease;
        AD_INSPECTOR = adInspector;
        SDK_KEY = sdkKey;
    }

    /**
     * Custom ad texts and the ad labels are looked up in this language.
     */
    public static void setupAppLanguage(String appLang) {
        if (appLang != null) {
            APP_LANG = appLang;
        }
    }
}
