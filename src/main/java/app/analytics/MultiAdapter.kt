/*
 * Combines analytics logging and sticker touch handling in one object, reachable directly or
 * through a lazily created shared instance. The three logToYandex overloads send named events to
 * AppMetrica, skip empty event names and discard any exception the report throws. The single-name
 * overload also notifies AppOpenAdManager when an interstitial or rewarded show event is logged.
 * Among the sticker callbacks, only touch-up and removal do work: touch-up applies the view's
 * current sticker, and removal takes the current drawable out of the item's list, hides the
 * matching sheet and queues follow-up work on the main thread.
 */
package app.analytics

import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import com.melsara.group.wpic_ads.AppOpenAdManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView
import com.melsara.group.wpic_ads.LogService
import editor.EditorStickerListener
import io.appmetrica.analytics.AppMetrica
import photo.sticker.StickerTouchListener
import app.collage.background.DispatchRunnable
import app.collage.background.LabelDrawable
import app.collage.background.StickerItem
import app.collage.background.StickerItemListener

/**
 * getInstance builds the shared object with kind 0.
 */
class MultiAdapter(
    @JvmField val kind: Int,
) : LogService, StickerTouchListener, StickerItemListener {

    companion object {
        @JvmField @Volatile var instance: MultiAdapter? = null
        @JvmField var secondary: MultiAdapter? = null
        @JvmField var tertiary: MultiAdapter? = null

        @JvmStatic
        fun getInstance(): MultiAdapter {
            // The unlocked check skips locking once the instance exists, and the second check
            // inside the lock stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(MultiAdapter::class.java) {
                    if (instance == null)
                        instance = MultiAdapter(0)
                }
            }
            return instance!!
        }

        /**
         * Each call returns a new Path with one open segment, e.g. (0,0) to (10,5).
         */
        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path =
            Path().also { it.moveTo(x1, y1); it.lineTo(x2, y2) }

        @JvmStatic
        fun logFirebaseEvent(context: Context?, eventName: String) {
            // A null context makes the call do nothing; otherwise the event goes out with an empty
            // parameter bundle.
            context?.let {
                FirebaseAnalytics.getInstance(it).logEvent(eventName, Bundle())
            }
        }
    }

    override fun logToYandex(p1: String, p2: String?, p3: String?) {
        // The map always has exactly one entry, p2 mapped to p3, either of which may be null.
        val params = mapOf<String?, Any?>(p2 to p3)
        if (p1.isEmpty()) return
        try { AppMetrica.reportEvent(p1, params) } catch (_: Exception) {}
    }

    override fun logToYandex(p1: String) {
        if (p1.isEmpty()) return
        val interstitialEvents = listOf(
            "max_interstitial_show",
            "admanager_interstitial_show",
            "admob_interstitial_show",
            "admob_rewarded_interstitial_show",
            "yandex_interstitial_show",
        )
        val rewardedEvents = listOf(
            "max_rewarded_show",
            "admanager_rewarded_show",
            "admob_rewarded_show",
            "yandex_rewarded_show",
        )
        // A name in either list, e.g. "admob_rewarded_show", first triggers the onInterstitialShow
        // tracking, and the event itself is still reported afterwards.
        if (interstitialEvents.contains(p1) || rewardedEvents.contains(p1)) {
            AppOpenAdManager.trackEvent("onInterstitialShow")
        }
        try { AppMetrica.reportEvent(p1) } catch (_: Exception) {}
    }

    override fun logToYandex(p1: String, p2: Map<String, Any?>) {
        p2.toString()
        // An empty map drops the event entirely rather than sending it without parameters.
        if (!p2.isEmpty() && !p1.isEmpty()) {
            try { AppMetrica.reportEvent(p1, p2) } catch (_: Exception) {}
        }
    }

    override fun onStickerTouchDown(sticker: StickerItem?, event: MotionEvent?) {}

    override fun onTouchDown(v: StickerView, event: MotionEvent) {}

    override fun onTouchMove(v: StickerView, event: MotionEvent) {}

    override fun onTouchUp(v: StickerView, event: MotionEvent) {
        v.applyToSticker(v.currentSticker)
    }

    override fun onStickerTouchCancel(sticker: StickerItem?, event: MotionEvent?) {}

    override fun removeSticker(sticker: StickerItem, event: MotionEvent?) {
        val drawable = sticker.currentSticker
        // Only the currently selected drawable is removed, and the event argument is not used.
        if (sticker.stickers.contains(drawable)) {
            sticker.stickers.remove(drawable)
            // The listener must be an EditorStickerListener, or the cast throws.
            sticker.onStickerOperationListener?.let { listener ->
                val owner = (listener as EditorStickerListener).owner
                // Text stickers and image stickers each have their own sheet to hide.
                if (drawable is LabelDrawable)
                    owner.textSheet.setState(5)
                else
                    owner.stickerSheet.setState(5)
            }
            // Clears the selection so it no longer points at a drawable that has left the list.
            if (sticker.currentSticker === drawable) sticker.currentSticker = null
            // DispatchRunnable runs on a later main-loop pass, after this removal and the sheet
            // change have finished.
            Handler(Looper.getMainLooper()).post(
                DispatchRunnable(sticker, 0)
            )
        } else {
            Log.d("QuShotStickerView", "remove: the sticker is not in this StickerView")
        }
    }
}
