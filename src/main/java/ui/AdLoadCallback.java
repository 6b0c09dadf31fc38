package ui;

import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.LoadingAdCallback;
import com.melsara.group.wpic_ads.RewardedAdType;

/**
 * Load callback of the ads MainActivity starts; kind 0 banner, 1 rewarded, 2 interstitial. A
 * failed load is tried again with the next ad in the list.
 */
public final class AdLoadCallback implements LoadingAdCallback {
    public final MainActivity activity;
    public final int index;
    public final int kind;

    public AdLoadCallback(MainActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void isCurrentApp() {
        activity.shareInvite();
    }

    @Override
    public void onBannerFailToLoad() {
        activity.loadBanner(index + 1);
    }

    @Override
    public void onBannerLoadSuccess() {
    }

    @Override
    public void onFailToLoadInterstitial() {
        activity.loadInterstitial(index + 1);
    }

    @Override
    public void onFailToLoadRewarded() {
        activity.adsService.loadRewarded(activity, index + 1, RewardedAdType.PREMIUM, new AdLoadCallback(activity, index + 1, 1));
    }

    @Override
    public void onInterstitialDismiss() {
    }

    @Override
    public void onInterstitialLoad() {
    }

    @Override
    public void onInterstitialShow() {
    }

    @Override
    public void onNativeFailToLoad() {
    }

    @Override
    public void onNativeLoadSuccess() {
    }

    @Override
    public void onNativeOpenLoad() {
    }
}
