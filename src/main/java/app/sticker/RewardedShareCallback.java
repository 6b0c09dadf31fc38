/*
 * Completes a rewarded-ad step before sharing the saved image. Both actions hand the uri, the
 * sticker screen and its remote config to ShareActivity through static fields. They then build an
 * intent for ShareActivity and post it to the UI thread in a TaskDispatcher whose code, 11 or 12,
 * marks which branch sent it.
 */
package app.sticker;

import app.collage.ui.StickerPreviewState;

import app.content.ShareContent;

import android.content.Intent;
import android.net.Uri;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.ixvetec.collageeditor.screens.share.ShareActivity;
import com.melsara.group.wpic_ads.RewardedCallback;

import app.dispatch.TaskDispatcher;

public final class RewardedShareCallback implements RewardedCallback {
    public final int action;
    public final StickerActivity activity;
    public final Uri uri;

    public RewardedShareCallback(StickerActivity activity, Uri uri, int action) {
        this.action = action;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void isCurrentApp() {
        // Both actions call shareInvite, so the action does not matter here.
        switch (action) {
            case 0:
                this.activity.shareInvite();
                return;

            default:
                this.activity.shareInvite();

                return;
        }
    }

    @Override
    public final void onRewarded(boolean rewarded) {
        Uri uri = this.uri;
        StickerActivity stickerActivity = this.activity;

        switch (action) {
            case 0:
                {
                    // With action 0, the interstitial reload and the edit-photo interstitial
                    // counter happen only when a reward was earned, but sharing goes ahead either
                    // way.
                    if (rewarded) {
                        StickerPreviewState sharedListener = StickerActivity.sharedListener;
                        stickerActivity.loadInterstitialAd(0);
                        stickerActivity.adsService.startCounterForEditPhotoInterstitial();
                    }

                    ShareActivity.shareData = new ShareContent(uri);
                    ShareActivity.stickerScreen = stickerActivity;
                    ShareActivity.shareTracker = stickerActivity.remoteConfig;
                    Intent intent = new Intent(stickerActivity, ShareActivity.class);
                    // runOnUiThread runs the task at once when already on the UI thread and
                    // otherwise queues it there.
                    stickerActivity.runOnUiThread(new TaskDispatcher(11, this, intent));
                    return;
                }
            default:
                {
                    StickerPreviewState sharedListener = StickerActivity.sharedListener;
                    // Other actions reload the interstitial whether or not a reward came, and do
                    // not start the counter.
                    stickerActivity.loadInterstitialAd(0);
                    ShareActivity.shareData = new ShareContent(uri);
                    ShareActivity.stickerScreen = stickerActivity;
                    ShareActivity.shareTracker = stickerActivity.remoteConfig;
                    Intent intent = new Intent(stickerActivity, ShareActivity.class);
                    stickerActivity.runOnUiThread(new TaskDispatcher(12, this, intent));
                    return;
                }
        }
    }

}
