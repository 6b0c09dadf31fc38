package debounce;

import android.os.SystemClock;

import android.view.View;

import app.collage.state.BaseFragment;
import app.collage.ui.DetailsFragment;

import com.ixvetec.collageeditor.screens.share.ShareActivity;

import com.melsara.group.wpic_ads.LoadingAdCallback;

/**
 * Two roles. Built with a time window (Debouncer(ms)) it lets one click through per window
 * (isClickAllowed). Built with an owner, an index and a kind it is an ad-load callback: kind 2 is
 * the details screen's interstitial preload, which tries the next index when a load fails; kind
 * 17 is the share screen's native banner, whose frame shows only a loaded ad; kind 21 is a screen's
 * banner (BaseFragment), which tries the next index when a load fails.
 */
public final class Debouncer implements LoadingAdCallback {
    public final long windowMillis;
    public long lastClick;
    public final Object owner;
    public final int index;
    public final int kind;

    public Debouncer(long windowMillis) {
        this.windowMillis = windowMillis;
        this.owner = null;
        this.index = 0;
        this.kind = -1;
    }

    public Debouncer(Object owner, int index, int kind) {
        this.windowMillis = 0L;
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    public final boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0L && now - lastClick < windowMillis) {
            return false;
        }
        lastClick = now;
        return true;
    }

    @Override
    public void onFailToLoadInterstitial() {
        switch (kind) {
            case 2:
                ((DetailsFragment) owner).showInterstitial(index + 1);
                return;
            default:
        }
    }

    @Override
    public void isCurrentApp() {
        switch (kind) {
            case 2:
                ((DetailsFragment) owner).showMainMenu();
                return;
            case 21:
                ((BaseFragment) owner).showMainMenu();
                return;
            default:
        }
    }

    @Override
    public void onBannerFailToLoad() {
        switch (kind) {
            case 21:
                // a screen's banner (BaseFragment.loadBanner): the next entry of the list
                ((BaseFragment) owner).loadBanner(index + 1);
                return;
            default:
        }
    }

    @Override
    public void onBannerLoadSuccess() {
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
        switch (kind) {
            case 17:
                ((ShareActivity) owner).binding.nativeBannerFrame.setVisibility(View.GONE);
                return;
            default:
        }
    }

    @Override
    public void onNativeLoadSuccess() {
        switch (kind) {
            case 17:
                ((ShareActivity) owner).binding.nativeBannerFrame.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }

    @Override
    public void onNativeOpenLoad() {
    }
}
