/*
 * Handles touches on a sticker handle. Each move rebuilds the active sticker's matrix from the
 * saved down matrix, scaling by the finger's distance from midPoint divided by oldDistance and
 * rotating by the angle change, both about midPoint. Release notifies the listener.
 */
package app.render

import android.view.MotionEvent
import app.collage.background.StickerItem
import app.events.Callback
import kotlin.math.sqrt

/**
 * The collage sticker's zoom-and-rotate handle: dragging it scales and turns the handled sticker
 * about its centre. The other roles of this merged class were library code and are taken out.
 */
open class MixedHandler(@JvmField val tag: Int) : Callback {

    /**
     * Does nothing, so downMatrix, oldDistance and oldRotation must be set elsewhere before moves
     * arrive.
     */
    override fun onTouchStart(stickerItem: StickerItem?, event: MotionEvent?) {

    }

    override fun onTouchMove(stickerItem: StickerItem, event: MotionEvent) {
        if (stickerItem.activeSticker != null) {
            val distance: Float =
                sqrt((stickerItem.midPoint.y - event.y).toDouble() * (stickerItem.midPoint.y - event.y) + (stickerItem.midPoint.x - event.x).toDouble() * (stickerItem.midPoint.x - event.x)).toFloat()
            val rotation: Float =
                StickerItem.calculateRotation(stickerItem.midPoint.x, stickerItem.midPoint.y, event.x, event.y)
            // Each move starts again from downMatrix, so the transform is measured from touch-down
            // and does not compound: a distance of 150 against an oldDistance of 100 always gives
            // a scale of 1.5.
            stickerItem.moveMatrix.set(stickerItem.downMatrix)
            stickerItem.moveMatrix.postScale(
                distance / stickerItem.oldDistance,
                distance / stickerItem.oldDistance,
                stickerItem.midPoint.x,
                stickerItem.midPoint.y
            )
            stickerItem.moveMatrix.postRotate(
                rotation - stickerItem.oldRotation,
                stickerItem.midPoint.x,
                stickerItem.midPoint.y
            )
            stickerItem.activeSticker.matrix.set(stickerItem.moveMatrix)
        }
    }

    override fun onTouchUp(stickerItem: StickerItem, event: MotionEvent) {
        // Without a listener, release has no effect.
        if (stickerItem.onStickerOperationListener != null) {
            stickerItem.onStickerOperationListener.onStickerTouchedUp(stickerItem.currentSticker)
        }


    }
}
