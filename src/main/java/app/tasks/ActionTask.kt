/*
 * Runs one of several deferred steps, picked by the integer task id, against an untyped receiver,
 * payload and extra that each branch casts to the types it needs. The sticker branches either save
 * a bitmap through the cache store, or dismiss the save dialog and then pass the saved Uri to an
 * ad call with a share callback or open the share screen directly. The ad branches forward to the
 * ad manager, the rewarded service or the consent manager. Wrong argument types for an id end in a
 * cast exception inside run.
 */
package app.tasks

import actions.DelayedAction
import app.analytics.MultiAdapter
import app.content.ShareContent
import app.savedialog.SaveDialogFragment
import app.dispatch.TaskDispatcher
import app.sticker.RewardedShareCallback
import app.storage.CacheStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.melsara.group.wpic_ads.AppOpenAdManager
import com.melsara.group.wpic_ads.CustomAdServiceImpl
import com.melsara.group.wpic_ads.DefaultAdCallback
import com.melsara.group.wpic_ads.GoogleMobileAdsConsentManager
import com.melsara.group.wpic_ads.RewardedCallback
import android.graphics.Bitmap
import android.net.Uri
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity
import com.ixvetec.collageeditor.screens.share.ShareActivity

/**
 * The sticker editor's save steps, chosen by taskId: 6 writes the picture to the gallery, 8 goes
 * on to the interstitial and the share screen once it is saved; 25-28 are the ad module's posted steps (the
 * app-open ad's load and show, the house rewarded dialog, the consent update).
 */
class ActionTask(val taskId: Int, val receiver: Any?, val payload: Any?, val extra: Any?) : Runnable {

    /**
     * Every branch does its work synchronously inside run and returns nothing; an unknown id does
     * nothing.
     */
    override fun run() {
        when (taskId) {
            6 -> {
                val context = (receiver as StickerView).context
                // The save call gets, as its listener, a DelayedAction over the same sticker view
                // with id 23.
                val listener = DelayedAction(receiver, 23)
                (payload as CacheStore).saveBitmap(
                    context, 
                    extra as Bitmap, 
                    listener
                )
            }
            8 -> {
                val stickerActivity = receiver as StickerActivity
                // The analytics log is sent only when the activity has a frame; a null saved-event
                // name is sent as an empty string.
                if (stickerActivity.frame != null) {
                    MultiAdapter.getInstance().logToYandex(
                        stickerActivity.frame.getSavedEvent() ?: "",
                        stickerActivity.frame.getLogIdentifier(),
                        ""
                    )
                }
                
                val adManager = stickerActivity.adsService
                val dialog = payload as SaveDialogFragment
                val uri = extra as Uri
                
                if (adManager != null) {
                    // Either interval flag selects the secondary interval interstitial with a
                    // callback built with 0 as its third argument; otherwise the plain
                    // interstitial is used, with 1.
                    if (stickerActivity.useIntervalAd || stickerActivity.intervalAdRequested) {
                        try {
                            // A failure while dismissing is swallowed so that the ad or share step
                            // after it still runs.
                            dialog.dismissAllowingStateLoss()
                        } catch (unused: Exception) {
                        }
                        val callback = RewardedShareCallback(
                            stickerActivity, 
                            uri, 
                            0
                        )
                        adManager.openInterstitialIntervalSecondary(
                            stickerActivity, 
                            false, 
                            callback
                        )
                    } else {
                        try {
                            dialog.dismissAllowingStateLoss()
                        } catch (unused2: Exception) {
                        }
                        val callback = RewardedShareCallback(
                            stickerActivity, 
                            uri, 
                            1
                        )
                        adManager.openInterstitial(
                            stickerActivity, 
                            callback
                        )
                    }
                } else {
                    try {
                        dialog.dismissAllowingStateLoss()
                    } catch (unused3: Exception) {
                    }
                    // With no ad service the share screen is opened directly; its data, calling
                    // screen and remote config are handed over through static fields, set before
                    // the intent is built.
                    ShareActivity.shareData = ShareContent(uri)
                    ShareActivity.stickerScreen = stickerActivity
                    ShareActivity.shareTracker = stickerActivity.remoteConfig
                    
                    val intent = Intent(stickerActivity, ShareActivity::class.java)
                    // The intent is wrapped in a TaskDispatcher with id 10 and posted with
                    // runOnUiThread, so the launch happens on the UI thread whichever thread runs
                    // this task.
                    stickerActivity.runOnUiThread(
                        TaskDispatcher(10, stickerActivity, intent)
                    )
                }
            }
            25 -> {
                // The ad branches use nullable casts, so a null payload or extra is passed on as
                // null, while the receiver must be the matching manager.
                val context = payload as Context?
                val callback = extra as DefaultAdCallback?
                (receiver as AppOpenAdManager).loadAdNow(context, callback)
            }
            26 -> {
                val callback = payload as AppOpenAdManager.OnShowAdCompleteListener?
                val activity = extra as Activity?
                (receiver as AppOpenAdManager).showAdNow(callback, activity)
            }
            27 -> {
                val service = receiver as CustomAdServiceImpl
                val callback = payload as RewardedCallback?
                service.rewardedShowAction(callback, extra as FragmentManager?)
            }
            28 -> {
                val activity = payload as Activity?
                val callback = extra as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener?
                (receiver as GoogleMobileAdsConsentManager).requestConsentInfoUpdate(activity, callback)
            }
            else -> {}
        }
    }
}
