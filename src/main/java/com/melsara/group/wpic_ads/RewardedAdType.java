package com.melsara.group.wpic_ads;

/**
 * What a rewarded ad unlocks: a premium frame or the removal of the watermark.
 */
public enum RewardedAdType {
    PREMIUM,
    WATERMARK;

    public boolean isWatermark() {
        return this == WATERMARK;
    }
}
