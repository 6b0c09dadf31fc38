package com.melsara.group.wpic_ads;

import androidx.annotation.NonNull;

/**
 * Supplies per-format ad settings. Banner settings vary with isGoogle and rewarded settings with
 * RewardedAdType, and keys passed to getIntValue and allowAction must be non-null.
 */
public interface ConfigService {

    /*
     * Method for getting Banner settings
     */
    BannerAdListModel getBannerSettings(boolean isGoogle);

    /*
     * Method for getting Interstitial settings
     */
    AdListModel getInterstitialConfig();
    /*
     * Method for getting RewardedInterstitialConfig settings
     */
    RewardAdListModel getRewardedInterstitialConfig();

    /*
     * Method for getting Rewarded settings
     */
    RewardAdListModel getRewardedConfig(RewardedAdType rewardedAdType);

    /*
     * Method for getting NativeSettings For Save
     */
    AdListModel getNativeSaveBannerSettings();

    /*
     * Method for getting NativeSettings For Share
     */
    AdListModel getNativeShareBannerSettings();

    /*
     * Method for getting NativeSettings For Content
     */
    AdListModel getNativeContentBannerSettings();

    /*
     * Method for getting int value by key
     */
    Integer getIntValue(@NonNull String key);

    /*
     * Method that determines whether an action should be performed by key
     */
    boolean allowAction(@NonNull String key);
}
