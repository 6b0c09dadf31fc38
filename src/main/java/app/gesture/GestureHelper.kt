/*
 * Turns touch events on a StickerView into sticker transforms and callbacks. onTouchMove rebuilds
 * the active sticker's matrix from the matrix saved at touch-down, scaling and rotating it around
 * the view's midPoint. onTouchUp passes to onTouchEnd, which acts only when an operation listener
 * is set. onTouchRelease mirrors a sticker's drawable in place and posts a DispatchRunnable to the
 * main thread, and the companion adds a fragment only while no fragment holds its tag.
 */
package app.gesture

import app.sticker.StickerSuccessCallback
import app.collage.background.DispatchRunnable
import app.collage.background.StickerItem
import photo.sticker.StickerTouchListener
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity

open class GestureHelper(val kind: Int) : StickerTouchListener {

    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {

    }

    /**
     * The resize handle is let go: the gesture ends (onTouchEnd).
     */
    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {
        onTouchEnd(stickerView, event)
    }

    override fun onTouchMove(stickerView: StickerView, event: MotionEvent) {
        if (stickerView.activeSticker != null) {
            var midPoint = stickerView.midPoint
            var midX = midPoint.x
            var midY = midPoint.y
            var distance = StickerView.calculateDistance(midX, midY, event.x, event.y)
            var midPoint2 = stickerView.midPoint
            var midX2 = midPoint2.x
            var midY2 = midPoint2.y
            var rotation = StickerView.calculateRotation(midX2, midY2, event.x, event.y)

            var moveMatrix = stickerView.moveMatrix
            var downMatrix = stickerView.downMatrix
            // Each move starts from downMatrix, so scale and angle stay relative to the touch-down
            // pose instead of compounding over successive move events.
            moveMatrix.set(downMatrix)

            // Scale is the current midpoint-to-finger distance over the touch-down distance: 300
            // px against 150 px gives 2, doubling the sticker around the midpoint.
            var scale = distance / stickerView.oldDistance
            var midPoint3 = stickerView.midPoint
            var x = midPoint3.x
            var y = midPoint3.y
            moveMatrix.postScale(scale, scale, x, y)

            // The angle is the change since touch-down: a finger now at 90 degrees that began at
            // 30 turns the sticker by 60 degrees.
            var angle = rotation - stickerView.oldRotation
            var midPoint4 = stickerView.midPoint
            var x2 = midPoint4.x
            var y2 = midPoint4.y
            moveMatrix.postRotate(angle, x2, y2)
            var sticker = stickerView.activeSticker
            sticker.setMatrix(moveMatrix)
        }
    }

    fun onTouchUp(sticker: StickerItem?, event: MotionEvent) {

    }

    fun onTouchEnd(stickerView: StickerView, event: MotionEvent) {
        if (stickerView.onStickerOperationListener != null) {
            val onStickerOperationListener = stickerView.onStickerOperationListener
            stickerView.currentSticker
            // The cast throws ClassCastException when the listener is not a
            // StickerSuccessCallback.
            onStickerOperationListener as StickerSuccessCallback
            var previewState = StickerActivity.sharedListener
            Log.d("StickerActivity", "onStickerZoomFinished")
        }
    }
    fun onTouchDrag(sticker: StickerItem?, event: MotionEvent) {

    }

    fun onTouchRelease(sticker: StickerItem, event: MotionEvent) {

        val drawable = sticker.drawable
        if (drawable != null) {
            val midPoint = sticker.midPoint
            val width = drawable.width()
            val height = drawable.height()
            val halfWidth = ((width * 1f) / 2f)
            val halfHeight = ((height * 1f) / 2f)
            // For a 200 by 100 drawable the midpoint becomes (100, 50), the drawable's own center.
            midPoint.set(halfWidth, halfHeight)
            val matrix = drawable.matrix

            var center = sticker.midPoint
            var x = center.x
            var y = center.y
            // Mirror the sticker horizontally around its center.
            matrix.preScale(-1f, 1f, x, y)
            // The flag toggles with each mirror, so two releases bring back both the original
            // matrix and the original flag.
            drawable.flipped = !drawable.flipped
            // The runnable runs later on the main thread, after this method has returned.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(sticker, 0))
        }

    }
    fun onError() {

    }

    companion object {

        var instance: GestureHelper? = null

        @JvmStatic
        fun addFragmentIfAbsent(
            manager: FragmentManager,
            fragment: Fragment,
            tag: String
        ) {
            // Adds only when no fragment has the tag and the fragment isn't added yet.
            // Exceptions are swallowed, so failure is silent.
            if (manager.findFragmentByTag(tag) == null && !fragment.isAdded) {
                try {
                    val transaction = manager.beginTransaction()
                    transaction.add(fragment, tag)
                    transaction.commitAllowingStateLoss()
                    // Running pending transactions at once makes the add visible to
                    // findFragmentByTag, so an immediate second call finds the tag and skips.
                    manager.executePendingTransactions()
                } catch (th: Exception) {
                }
            }

        }
    }
}
