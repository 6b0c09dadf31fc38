/*
 * Handles a click by picking a branch from kind and casting target to the type that branch
 * expects. If target and kind do not match, the click fails with a ClassCastException. The kinds
 * dismiss dialogs, apply a color or font picked from a list row, restart the activity, retry a
 * failed load, or, for kind 22, run a collage tool picked from the tool list. Tool clicks turn the
 * row's toolType into a number through StreamPolicy.indexOf, and that number selects one of: crop,
 * build a background thumbnail on a worker thread, flip, rotate, or open an image picker. Any kind
 * not listed goes to CollageFragment.onOpacityChanged(null).
 */
package app.collage.listeners


import app.collage.sticker.ColorViewHolder
import app.collage.sticker.FontViewHolder

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.view.View



import app.category.CategoryFragment

import codes.StreamPolicy

import app.collage.CollageFragment
import app.collage.CropDialogFragment
import app.collage.EditorCallback
import app.collage.ImageSelectionListener
import app.collage.ThumbnailTask

import com.ixvetec.collageeditor.MainActivity
import com.ixvetec.collageeditor.base.StateLayout
import com.ixvetec.collageeditor.screens.picker.builder.type.AlbumType
import com.ixvetec.collageeditor.screens.picker.builder.type.MediaType


import photo.sticker.PreventExitDialog

import geometry.MatrixUtils


import java.util.concurrent.Executors

import app.language.LanguagesFragment

import app.locale.LanguageManager



import photo.frames.collage.editor.R

import popup.PopupMenuState


import app.savedialog.SaveDialogFragment


import app.share.ShareDialogFragment
import app.share.ShareSheet

import app.collage.state.LoadingState

import app.collage.adapters2.ToolItem
import app.collage.adapters2.ToolViewHolder

import pickers.AppUtils

/**
 * target has no fixed type; the class it must have depends on kind, as each branch of onClick
 * shows.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                // If the dialog is null, the safe call below means this click does nothing.
                val dialog = (target as PreventExitDialog).dialog

                dialog?.dismiss()
            }

            3 -> {
                val context = target as ColorViewHolder
                // A negative adapter position means the row has no valid position, so the click is
                // ignored.
                val position = context.getAdapterPosition()

                if (position >= 0) {
                    val adapter = context.adapter
                    val listener = adapter.listener
                    val source = adapter.callback
                    val colors = adapter.colors

                    // With showReset, the color goes to applyTextStyle together with its row
                    // index. Otherwise onStyleSelected is called first and applyColor second. In
                    // both cases colors[position] must be a color string that Color.parseColor
                    // accepts, or parseColor throws.
                    if (adapter.showReset) {
                        listener.applyTextStyle(Color.parseColor(colors[position] as String), position, source)
                    } else {
                        listener.onStyleSelected(Color.parseColor(colors[position] as String))
                        listener.applyColor(Color.parseColor(colors[position] as String), source)
                    }

                    // The chosen string is stored, and every row is rebound so that each row sees
                    // the new selectedColor.
                    adapter.selectedColor = colors[position] as String
                    adapter.notifyDataSetChanged()
                }
            }

            4 -> {
                val context = target as FontViewHolder
                val position = context.getAdapterPosition()

                if (position >= 0) {
                    val adapter = context.adapter
                    // updateText gets the font name before applyFont runs with the adapter's
                    // callback and paint; the paint may be null.
                    adapter.listener.updateText(adapter.fonts[position] as String)
                    val font = adapter.fonts[position] as String
                    val paint = adapter.paint as TextPaint?
                    adapter.listener.applyFont(font, adapter.callback, paint)
                }
            }

            5 -> {
                // Calls postRestart on the hosting activity, which must be a MainActivity.
                val context = target as LanguagesFragment
                (context.mainActivity as MainActivity).postRestart()
            }

            17 -> {
                val dialogFragment = target as SaveDialogFragment

                // When PopupMenuState.isEnabled is true, the ad holder is confirmed before the
                // dialog is dismissed. Otherwise the dialog is dismissed first and the holder is
                // told afterwards. A null holder skips the callback in both cases.
                if (PopupMenuState.isEnabled) {
                    dialogFragment.adHolder?.onConfirm()
                    dialogFragment.dismiss()
                } else {
                    dialogFragment.dismiss()
                    dialogFragment.adHolder?.onDismissed()
                }
            }

            18 -> {
                (target as ShareSheet).dismissListener?.onDismiss()
            }

            19 -> {
                (target as ShareDialogFragment).dismiss()
            }

            20 -> {
                val layout = target as StateLayout
                // A retry happens only while PopupMenuState is enabled and the layout shows
                // NO_NETWORK. The state is set to SUCCESS first, and the retry listener, if there
                // is one, is notified after that.
                if (PopupMenuState.isEnabled) {
                    val state = layout.state

                    if (state == LoadingState.NO_NETWORK) {
                        layout.setState(LoadingState.SUCCESS)

                        layout.retryRequestListener?.onResult()
                    }
                } else {
                    StateLayout.defaultValue
                }
            }

            21 -> {
                // Does the same as kind 5, but reaches the activity through a CategoryFragment.
                val fragment = target as CategoryFragment
                (fragment.mainActivity as MainActivity).postRestart()
            }

            22 -> {
                val viewHolder = target as ToolViewHolder
                // The tool adapter's listener must be the CollageFragment. The row at
                // layoutPosition must hold a ToolItem, whose toolType StreamPolicy.indexOf turns
                // into one of the branch numbers below. Any other number does nothing.
                val collageFragment = viewHolder.adapter.listener as CollageFragment

                when (
                    StreamPolicy.indexOf(
                        (
                            viewHolder.adapter.items[viewHolder.layoutPosition] as ToolItem
                        ).toolType,
                    )
                ) {
                    13 -> {
                        val graphicView = collageFragment.binding.collageView

                        // Cropping needs a grid image whose drawable is a BitmapDrawable. Its
                        // bitmap goes to the crop dialog together with
                        // EditorCallback(collageFragment, 1) as the dialog's adapter.
                        if (graphicView.getQueShotGrid() != null) {
                            val activity = collageFragment.getMainActivity()
                            val callback = EditorCallback(collageFragment, 1)
                            val bitmap = (graphicView.getQueShotGrid().drawable as BitmapDrawable).bitmap
                            val cropDialog = CropDialogFragment()
                            cropDialog.bitmap = bitmap
                            cropDialog.adapter = callback
                            cropDialog.show(activity.supportFragmentManager, "CollageCropFragment")
                        }
                    }

                    11 -> {
                        // The fragment enters LOADING_BACKGROUND before the checks below, whether
                        // or not a task ends up running.
                        collageFragment.setState(LoadingState.LOADING_BACKGROUND)

                        // A new single-thread executor runs one ThumbnailTask off the main thread.
                        // The task is also given a Handler on the main looper, for work that must
                        // run on the UI thread.
                        val imageProcessingExecutor = Executors.newSingleThreadExecutor()
                        val mainThreadHandler = Handler(Looper.getMainLooper())
                        val mainActivityBinding = collageFragment.binding

                        if (mainActivityBinding != null) {
                            val graphicView = mainActivityBinding.collageView

                            if (graphicView.getQueShotGrid() != null) {
                                imageProcessingExecutor.execute(
                                    ThumbnailTask(collageFragment, mainThreadHandler, 0),
                                )
                            }
                        }

                        // shutdown lets a task already submitted finish but accepts no new tasks,
                        // so the executor's thread ends once the thumbnail work is done.
                        imageProcessingExecutor.shutdown()
                    }

                    // Mirrors the selected piece horizontally about the centre of its area.
                    // postScale(-1, 1, cx, cy) flips the sign of each x distance from cx, so with
                    // cx = 100 a point at x = 130 moves to x = 70. Nothing happens when no piece
                    // is selected.
                    8 -> {
                        val graphicView = collageFragment.binding.collageView
                        val backgroundSetter = graphicView.selectedPiece

                        if (backgroundSetter != null) {
                            val centerX = backgroundSetter.area.centerX()
                            val centerY = backgroundSetter.area.centerY()

                            backgroundSetter.matrix.postScale(-1F, 1F, centerX, centerY)
                            graphicView.selectedPiece.refresh()
                            graphicView.invalidate()
                        }
                    }

                    // Works like the horizontal flip above, but postScale(1, -1) flips the sign of
                    // each y distance from the area centre, mirroring the piece vertically.
                    7 -> {
                        val graphicView = collageFragment.binding.collageView
                        val backgroundSetter = graphicView.selectedPiece

                        if (backgroundSetter != null) {
                            val centerX = backgroundSetter.area.centerX()
                            val centerY = backgroundSetter.area.centerY()

                            backgroundSetter.matrix.postScale(1F, -1F, centerX, centerY)
                            graphicView.selectedPiece.refresh()
                            graphicView.invalidate()
                        }
                    }

                    // Rotates the selected piece 90 degrees about the centre of its area, then
                    // restores its minimum scale and shifts it until it covers its area again.
                    6 -> {
                        val graphicView = collageFragment.binding.collageView
                        val backgroundSetter = graphicView.selectedPiece

                        if (backgroundSetter != null) {
                            val centerX = backgroundSetter.area.centerX()
                            val centerY = backgroundSetter.area.centerY()
                            val transform = backgroundSetter.matrix

                            transform.postRotate(
                                90F,
                                centerX,
                                centerY,
                            )

                            // After rotating, scale back up if the piece fell below its minimum scale.
                            val minimumScale = MatrixUtils.minScale(backgroundSetter)
                            val scaleValue = MatrixUtils.scaleOf(transform)

                            if (scaleValue < minimumScale) {
                                val pivotPoint = PointF()

                                // Recomputes the bounds from the rotated matrix, so that
                                // mappedBounds gives the piece's current centre, which becomes the
                                // pivot for scaling.
                                backgroundSetter.updateBounds()

                                val boundsCenter = backgroundSetter.mappedCenter
                                val mappedBounds = backgroundSetter.mappedBounds

                                boundsCenter.x = mappedBounds.centerX()
                                boundsCenter.y = mappedBounds.centerY()
                                pivotPoint.set(boundsCenter)

                                // Multiplying by minimumScale / currentScale brings the scale to
                                // exactly minimumScale. For example, a current scale of 0.8 with a
                                // minimum of 1.0 gives a factor of 1.25.
                                transform.postScale(
                                    minimumScale / MatrixUtils.scaleOf(transform),
                                    minimumScale / MatrixUtils.scaleOf(transform),
                                    pivotPoint.x,
                                    pivotPoint.y,
                                )
                            }

                            // Both the piece corners and the area corners are rotated by the
                            // negative of the piece's current angle. This undoes the piece's
                            // rotation, so the two rectangles can be compared as axis-aligned
                            // rectangles.
                            val angle = -backgroundSetter.currentAngle()
                            val angleTransform = MatrixUtils.tempMatrix

                            angleTransform.reset()
                            angleTransform.setRotate(angle)

                            val projectedCornersFirst = FloatArray(8)
                            val projectedCornersSecond = FloatArray(8)
                            val sourceCorners = backgroundSetter.srcPoints
                            val targetCorners = backgroundSetter.dstPoints

                            // Overwrites dstPoints with the piece's source corners mapped through
                            // the updated matrix.
                            transform.mapPoints(targetCorners, sourceCorners)

                            angleTransform.mapPoints(projectedCornersFirst, targetCorners)

                            val bounds = backgroundSetter.area.bounds()

                            // The area's rectangle is written as four corners going clockwise from
                            // top-left, as eight floats in x,y pairs.
                            angleTransform.mapPoints(
                                projectedCornersSecond,
                                floatArrayOf(
                                    bounds.left,
                                    bounds.top,
                                    bounds.right,
                                    bounds.top,
                                    bounds.right,
                                    bounds.bottom,
                                    bounds.left,
                                    bounds.bottom,
                                ),
                            )

                            // boundsOf returns the rectangle that encloses each set of rotated
                            // corners, so a containment check can compare the two.
                            val projectedBoundsFirst =
                                MatrixUtils.boundsOf(projectedCornersFirst)
                            val projectedBoundsSecond =
                                MatrixUtils.boundsOf(projectedCornersSecond)

                            // Move the piece back so it still covers its whole area.
                            if (!projectedBoundsFirst.contains(projectedBoundsSecond)) {
                                angleTransform.reset()

                                val reverseAngle = -backgroundSetter.currentAngle()

                                angleTransform.setRotate(reverseAngle)

                                transform.mapPoints(
                                    targetCorners,
                                    backgroundSetter.srcPoints,
                                )

                                // The corners are copied so that the in-place rotation below
                                // leaves dstPoints unchanged.
                                val alignedTargetCorners =
                                    targetCorners.copyOf(targetCorners.size)
                                val areaBounds = backgroundSetter.area.bounds()
                                val alignedSourceCorners =
                                    floatArrayOf(
                                        areaBounds.left,
                                        areaBounds.top,
                                        areaBounds.right,
                                        areaBounds.top,
                                        areaBounds.right,
                                        areaBounds.bottom,
                                        areaBounds.left,
                                        areaBounds.bottom,
                                    )

                                angleTransform.mapPoints(alignedTargetCorners)
                                angleTransform.mapPoints(alignedSourceCorners)

                                val alignedTargetBounds =
                                    MatrixUtils.boundsOf(alignedTargetCorners)
                                val alignedSourceBounds =
                                    MatrixUtils.boundsOf(alignedSourceCorners)

                                // Each delta is how far a piece edge lies from the matching area
                                // edge in the unrotated frame.
                                val deltaLeft =
                                    alignedTargetBounds.left - alignedSourceBounds.left
                                val deltaTop =
                                    alignedTargetBounds.top - alignedSourceBounds.top
                                val deltaRight =
                                    alignedTargetBounds.right - alignedSourceBounds.right
                                val deltaBottom =
                                    alignedTargetBounds.bottom - alignedSourceBounds.bottom

                                // Keeps only the gaps. A left or top delta counts when it is
                                // positive, and a right or bottom delta counts when it is
                                // negative; every other delta becomes 0. For example, a piece left
                                // of 10 against an area left of 0 keeps 10. A piece right of 200
                                // against an area right of 190 gives +10, which is dropped.
                                val adjustmentDeltas =
                                    floatArrayOf(
                                        if (deltaLeft <= 0F) 0F else deltaLeft,
                                        if (deltaTop <= 0F) 0F else deltaTop,
                                        if (deltaRight >= 0F) 0F else deltaRight,
                                        if (deltaBottom >= 0F) 0F else deltaBottom,
                                    )

                                angleTransform.reset()

                                val correctionAngle = backgroundSetter.currentAngle()

                                angleTransform.setRotate(correctionAngle)

                                // The four floats are treated as two points, (left, top) and
                                // (right, bottom), and rotated by the piece's angle back into view
                                // coordinates.
                                angleTransform.mapPoints(adjustmentDeltas)

                                // Adding the two rotated points and negating the sum gives the
                                // shift. At angle 0 with only deltaLeft = 10, the piece moves 10
                                // to the left, closing the gap.
                                val horizontalAdjustment =
                                    -(adjustmentDeltas[0] + adjustmentDeltas[2])
                                val verticalAdjustment =
                                    -(adjustmentDeltas[1] + adjustmentDeltas[3])

                                backgroundSetter.translate(
                                    horizontalAdjustment,
                                    verticalAdjustment,
                                )
                            }

                            graphicView.selectedPiece.refresh()
                            graphicView.invalidate()
                        }
                    }

                    // Opens an image picker for adding photos, with RTL direction and its texts
                    // taken from LanguageManager.
                    28 -> {
                        val pickerBuilder =
                            AppUtils.createPickerBuilder(collageFragment.getMainActivity())

                        pickerBuilder.rtl = LanguageManager.isRtlLanguage()
                        pickerBuilder.buttonText(
                            LanguageManager.getLocalizedString(
                                collageFragment.context,
                                "add_more_photos",
                            ),
                        )

                        pickerBuilder.mediaType = MediaType.IMAGE
                        AlbumType.CREATOR
                        pickerBuilder.applyAlbumType()

                        // The camera tile is shown only when analytics.allowAction allows
                        // enable_camera_on_image_picker.
                        val enableCamera =
                            collageFragment.analytics.allowAction(
                                "enable_camera_on_image_picker",
                            )

                        pickerBuilder.showCameraTile = enableCamera

                        pickerBuilder.title(
                            LanguageManager.getLocalizedString(
                                collageFragment.context,
                                "select_image_title",
                            ),
                        )

                        pickerBuilder.cameraTileImage = R.drawable.ic_photo_camera
                        pickerBuilder.cameraTileBackground = R.color.light_pink

                        // The picker starts with the fragment's adsService and an
                        // ImageSelectionListener that wraps the fragment.
                        pickerBuilder.start(
                            collageFragment.adsService,
                            ImageSelectionListener(collageFragment),
                        )
                    }
                }
            }

            // Kinds 23 and 24 and the fallback each forward to a CollageFragment handler with
            // fixed 0 or null arguments.
            23 -> {
                (target as CollageFragment).onBackgroundColorSelected(0, null)
            }

            24 -> {
                (target as CollageFragment).onLayoutSelected(null, 0)
            }

            else -> {
                (target as CollageFragment).onOpacityChanged(null)
            }
        }
    }
}
