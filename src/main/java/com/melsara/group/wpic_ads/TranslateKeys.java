package com.melsara.group.wpic_ads;

/**
 * Keys of the ad module's own texts.
 */
public enum TranslateKeys {
    NO_AD_PREVIEW("noad_preview"), AD_TITLE("ad_title");

    private final String key;

    TranslateKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
