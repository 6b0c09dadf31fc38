package interstitial;

import com.melsara.group.wpic_ads.LoadingAdCallback;

import app.frames.ui.HomeFragment;

/**
 * Kind 6: an interstitial the home screen loads ahead (requestCode 0: nothing follows its load or
 * close). A custom ad for this app itself turns into the invite to share the app.
 */
public final class InterstitialListener implements LoadingAdCallback {
    public final HomeFragment fragment;
    public final int requestCode;
    public final int kind;

    public InterstitialListener(HomeFragment fragment, int requestCode, int kind) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public void isCurrentApp() {
        fragment.showMainMenu();
    }

    @Override
    public void onBannerFailToLoad() {
    }

    @Override
    public void onBannerLoadSuccess() {
    }

    @Override
    public void onFailToLoadInterstitial() {
    }

    @Override
    public void onFailToLoadRewarded() {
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
