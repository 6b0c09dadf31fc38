package com.melsara.group.wpic_ads;

/**
 * Keys of the string resources the ad layer translates into WpicAds.APP_LANG.
 */
public enum TranslateKeys {
    NO_AD_PREVIEW("noad_preview"),
    AD_TITLE("ad_title");

    private final String key;

    TranslateKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
