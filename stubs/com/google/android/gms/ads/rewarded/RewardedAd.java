// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import adstubs.GmaAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Shows a full-screen placeholder; the reward is earned when the person closes it. */
public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        GmaAds.load(adUnitId, () -> callback.onAdLoaded(new RewardedAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        boolean alreadyShown = shown;
        shown = true;
        GmaAds.show(activity, "Rewarded ad (stand-in)\n" + adUnitId, alreadyShown, this::getFullScreenContentCallback,
                () -> listener.onUserEarnedReward(new Reward(1, "reward")));
    }

    private static final class Reward implements RewardItem {
        private final int amount;
        private final String type;

        Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
