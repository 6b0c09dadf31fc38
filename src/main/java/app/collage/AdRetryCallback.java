/*
 * Handles ad-loading events for a CollageFragment. The kind field picks one of two roles: kind 0
 * retries interstitial loads, and any other kind retries native banner loads and then finishes the
 * fragment's pending loader once one arrives. Each retry passes retryCount + 1 to the next
 * attempt, so the count grows by one for each failure, and no limit on it is checked here.
 * isCurrentApp returns to the main menu for every kind. Banner, rewarded and most interstitial
 * events are ignored.
 */
package app.collage;

import app.collage.state.BaseFragment;
import app.collage.state.LoadingState;

import com.melsara.group.wpic_ads.LoadingAdCallback;
import com.melsara.group.wpic_ads.LoadingAdCallbackDefaults;
import com.melsara.group.wpic_ads.NativeAdType;

public final class AdRetryCallback implements LoadingAdCallback {
    public final int kind;
    public final CollageFragment fragment;
    public final int retryCount;

    public AdRetryCallback(CollageFragment fragment, int retryCount, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.retryCount = retryCount;
    }

    private void emptyHookA() {}
    private void emptyHookB() {}
    private void emptyHookC() {}
    private void emptyHookD() {}
    private void emptyHookE() {}
    private void emptyHookF() {}
    private void emptyHookG() {}
    private void emptyHookH() {}
    private void emptyHookI() {}
    private void emptyHookJ() {}
    private void emptyHookK() {}
    private void emptyHookL() {}
    private void emptyHookM() {}
    private void emptyHookN() {}
    private void emptyHookO() {}
    private void emptyHookP() {}
    private void emptyHookQ() {}

    @Override
    public final void isCurrentApp() {
        // Both branches make the same call, so every kind goes back to the main menu.
        switch (kind) {
            case 0:
                ((BaseFragment) this.fragment).showMainMenu();
                return;
            default:
                ((BaseFragment) this.fragment).showMainMenu();
                return;
        }
    }

    @Override
    public final void onBannerFailToLoad() {
    }

    @Override
    public final void onBannerLoadSuccess() {
    }

    @Override
    public final void onFailToLoadInterstitial() {
        switch (kind) {
            case 0:
                // For example, a callback built with retryCount 2 asks the fragment for attempt 3.
                int n = this.retryCount + 1;
                this.fragment.loadInterstitialAd(n);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailToLoadRewarded() {
    }

    @Override
    public final void onInterstitialDismiss() {
    }

    @Override
    public final void onInterstitialLoad() {
    }

    @Override
    public final void onInterstitialShow() {
    }

    @Override
    public final void onNativeFailToLoad() {
        switch (kind) {
            case 0:
                return;
            default:
                int n = this.retryCount + 1;
                // The new callback is given kind 1 and the raised count, so the retry chain
                // continues and a second failure here asks for n + 1.
                this.fragment.adsService.setupNativeBannerAd(NativeAdType.SAVE, this.fragment.getActivity(), null, n, true, false, new AdRetryCallback(this.fragment, n, 1));
                return;
        }
    }

    @Override
    public final void onNativeLoadSuccess() {
        switch (kind) {
            case 0:
                return;
            default:
                // adLoader is set to null after its callback fires, so a later native success,
                // such as one from a retry, finds null and returns. This keeps onCallback to one
                // call per loader.
                if (this.fragment.adLoader == null) return;
                // The state becomes SUCCESS before the loader is told, so the loader's callback
                // already sees the finished state.
                this.fragment.setState(LoadingState.SUCCESS);
                this.fragment.adLoader.onCallback();
                this.fragment.adLoader = null;
                return;
        }
    }

    @Override
    public final void onNativeOpenLoad() {
    }

    @Override
    public final void onRestartBanner() {
        // Restarting the banner is left to the library's shared default and is not handled per
        // kind.
        LoadingAdCallbackDefaults.restartBanner(this);
    }

}
