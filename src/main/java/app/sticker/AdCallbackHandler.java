/*
 * One ad callback serves three flows, picked by mode: 0 for the native save ad, 1 for the
 * interstitial, and any other value for the banner. A failed native or banner load retries at
 * index + 1 with a new handler for the same flow. A failed interstitial asks the activity to
 * reload at index + 1. A native success in mode 0 releases the activity's pending save callback.
 * Banner-mode successes reveal the banner frame, and a banner-mode native failure hides it.
 */
package app.sticker;

import app.collage.state.LoadingState;
import app.collage.ui.StickerPreviewState;

import android.view.View;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.melsara.group.wpic_ads.LoadingAdCallback;
import com.melsara.group.wpic_ads.LoadingAdCallbackDefaults;
import com.melsara.group.wpic_ads.NativeAdType;

final public class AdCallbackHandler implements LoadingAdCallback {
    public final StickerActivity activity;
    // 0: save native ad, 1: interstitial, other: banner
    public final int mode;
    /**
     * Attempt index handed to the ads service; each retry moves one step up, so repeated failures
     * walk upward from the starting value, for example 0, then 1, then 2.
     */
    public final int index;

    public AdCallbackHandler(StickerActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void isCurrentApp() {
        StickerActivity stickerActivity = this.activity;

        // All three modes take the same path here, so the mode has no effect on this event.
        switch (this.mode) {
            case 0:
                stickerActivity.shareInvite();
                return;
            case 1:
                stickerActivity.shareInvite();
                return;
            default:
                stickerActivity.shareInvite();
                return;
        }
    }

    @Override
    public final void onBannerFailToLoad() {
        StickerActivity stickerActivity = this.activity;

        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                // The new handler uses mode 2, which lands in this same default branch, so the
                // retry chain stays in banner mode.
                int nextIndex = this.index + 1;
               StickerPreviewState sharedListener = StickerActivity.sharedListener;
                stickerActivity.adsService.loadBanner(stickerActivity, stickerActivity.bannerFrame, nextIndex, new AdCallbackHandler(stickerActivity, nextIndex, 2));
        }
    }

    @Override
    public final void onBannerLoadSuccess() {
        StickerActivity stickerActivity = this.activity;

        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                View view = stickerActivity.bannerFrame;
                // The frame may be null, so the visibility change is guarded.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public final void onFailToLoadInterstitial() {
        StickerActivity stickerActivity = this.activity;

        switch (this.mode) {
            case 0:
                return;
            case 1:
                // Only mode 1 retries; a banner-mode handler has no matching case here and does
                // nothing.
                int nextIndex = this.index + 1;
                StickerPreviewState sharedListener = StickerActivity.sharedListener;
                stickerActivity.loadInterstitialAd(nextIndex);
                return;
        }
    }

    /**
     * Rewarded failure and the interstitial lifecycle events below do nothing in any mode.
     */
    @Override
    public final void onFailToLoadRewarded() {
        int mode = this.mode;
    }

    @Override
    public final void onInterstitialDismiss() {
        int mode = this.mode;
    }

    @Override
    public final void onInterstitialLoad() {
        int mode = this.mode;
    }

    @Override
    public final void onInterstitialShow() {
        int mode = this.mode;
    }

    @Override
    public final void onNativeFailToLoad() {
        StickerActivity stickerActivity = this.activity;

        switch (this.mode) {
            case 0:
                int nextIndex = this.index + 1;
                StickerPreviewState sharedListener = StickerActivity.sharedListener;
                // The retry reloads the SAVE native ad with the next index and a null container,
                // passing a fresh mode 0 handler.
                stickerActivity.adsService.setupNativeBannerAd(NativeAdType.SAVE, stickerActivity, null, nextIndex, true, false, new AdCallbackHandler(stickerActivity, nextIndex, 0));
                return;
            case 1:
                return;
            default:
                // Banner mode does not retry a native failure; it hides the banner frame instead.
                View view = stickerActivity.bannerFrame;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public final void onNativeLoadSuccess() {
        StickerActivity stickerActivity = this.activity;

        switch (this.mode) {
            case 0:
                // The pending callback runs once: the screen is marked SUCCESS first, then the
                // callback runs and is cleared so a later native success cannot repeat it.
                if (stickerActivity.pendingCallback != null) {
                    stickerActivity.stateLayout.setState(LoadingState.SUCCESS);
                    stickerActivity.pendingCallback.onCallback();
                    stickerActivity.pendingCallback = null;
                }
                return;
            case 1:
                return;
            default:
                View view = stickerActivity.bannerFrame;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public final void onNativeOpenLoad() {
        int mode = this.mode;
    }

    @Override
    public final void onRestartBanner() {
        int mode = this.mode;
        // Defers to the default behaviour supplied by the callback library.
        LoadingAdCallbackDefaults.onRestartBanner(this);
    }


}
