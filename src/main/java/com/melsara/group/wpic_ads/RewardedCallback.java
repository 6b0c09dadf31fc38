package com.melsara.group.wpic_ads;

/**
 * Result of a full-screen ad: rewarded is true when the caller may go on as if the ad was watched.
 */
public interface RewardedCallback extends CustomAdModel.CustomAdModelCallback {
    void onRewarded(boolean rewarded);
}
