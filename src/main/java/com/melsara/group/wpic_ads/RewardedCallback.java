package com.melsara.group.wpic_ads;

/**
 * Told when a rewarded ad is over, with whether the reward was earned.
 */
public interface RewardedCallback extends CustomAdModel.CustomAdModelCallback {
    void onRewarded(boolean rewarded);
}
