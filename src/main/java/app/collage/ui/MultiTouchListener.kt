/*
 * Moves, scales and rotates a view with one- and two-finger touches, and treats a short tap as a
 * dismiss request. All gesture data lives in the single MultiTouchState instance rather than in
 * the listener, so every view using kind 0 shares one mode, anchor and angle.
 * MultiTouchState.pendingPath holds the tag of the view being handled, and other views ignore
 * events until an up, pointer-up or outside event clears it. Kinds other than 0 return false and
 * leave the event unconsumed.
 */
package app.collage.ui

import android.view.MotionEvent
import android.view.View
import app.ads.DismissCallback
import app.locale.MultiTouchState
import java.util.Calendar

/**
 * Touch listener shared by several views; [kind] selects the behaviour and [target] is the
 * object it acts on.
 */
class MultiTouchListener(private val target: Any, private val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val state = MultiTouchState.INSTANCE
                val pendingPath = MultiTouchState.pendingPath
                // A view gets through when no path is pending or when its tag equals the pending
                // one.
                if (pendingPath == null || pendingPath == view.tag) {
                    MultiTouchState.pendingPath = view.tag.toString()
                    // Mode 0 is idle, 1 drags the view, 2 scales and rotates it.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // Stores the offset between the view's position and the raw finger
                        // position. For example, view.x 100 and rawX 500 give lastX -400, so a
                        // move to rawX 550 places the view at x 150. It also records downTime for
                        // tap detection and clears isDragging.
                        MotionEvent.ACTION_DOWN -> {
                            state.lastX = (view.x - event.rawX)
                            state.lastY = (view.y - event.rawY)
                            state.firstPoint.set(event.x, event.y)
                            state.isDragging = false
                            state.mode = 1
                            state.matrixValues = null
                            state.downTime = Calendar.getInstance().timeInMillis
                        }

                        // Lifting the last finger releases the pendingPath claim. A press shorter
                        // than 200 ms counts as a tap and calls onDismiss on target, which must
                        // then be a DismissCallback.
                        MotionEvent.ACTION_UP -> {
                            MultiTouchState.pendingPath = null
                            val updatedTime = Calendar.getInstance().timeInMillis
                            val lastUpdateTime: Long = updatedTime - state.downTime
                            if (lastUpdateTime < 200) {
                                (target as DismissCallback).onDismiss()
                            }
                        }

                        // Moves are ignored after ACTION_OUTSIDE sets isDragging, until the next
                        // ACTION_DOWN clears it.
                        MotionEvent.ACTION_MOVE -> if (!state.isDragging) {
                            if (state.mode == 1) {
                                // A zero duration makes the animator jump the view straight to the
                                // finger on each move.
                                view.animate()
                                    .x(event.rawX + state.lastX)
                                    .y(event.rawY + state.lastY)
                                    .setDuration(0L)
                                    .start()
                            }

                            // state.scale holds the previous pointer distance. Going from 200 to
                            // 240 px multiplies scaleX and scaleY by 1.2. Distances of 10 px or
                            // less are skipped, and state.scale is above 10 whenever mode is 2.
                            if (state.mode == 2 && event.pointerCount == 2) {
                                val newDist = MultiTouchState.pointerDistance(event)
                                if (newDist > 10f) {
                                    val scale = newDist / state.scale
                                    val scaled = view.scaleX * scale
                                    view.scaleX = scaled
                                    view.scaleY = scaled
                                    // The next move scales from this distance.
                                    state.scale = newDist
                                }
                                // endDistance and startDistance hold angles in degrees, each the
                                // pointer line's angle plus the view rotation. Their difference is
                                // added to the rotation. For example, pointers at 30° at
                                // POINTER_DOWN on an unrotated view, then at 40° on a move, turn
                                // it by 10°.
                                if (state.matrixValues != null) {
                                    val x = event.getX(0) - event.getX(1)
                                    val y = event.getY(0) - event.getY(1)
                                    state.endDistance =
                                        Math.toDegrees(Math.atan2(y.toDouble(), x.toDouble()))
                                            .toFloat() + view.rotation
                                    val rot = view.rotation
                                    view.rotation =
                                        (state.endDistance - state.startDistance + rot)
                                    // The next move rotates from this angle.
                                    state.startDistance = state.endDistance
                                }
                            }
                        }

                        // An outside touch cancels the gesture, stops moves via isDragging, and
                        // frees the pendingPath claim.
                        MotionEvent.ACTION_OUTSIDE -> {
                            state.isDragging = true
                            state.mode = 0
                            state.matrixValues = null
                            MultiTouchState.pendingPath = null
                        }

                        // The second finger's distance becomes the scale baseline, and mode 2 is
                        // entered only above 10 px. matrixValues is always filled here; its being
                        // non-null is what lets MOVE apply rotation.
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            val newDist = MultiTouchState.pointerDistance(event)
                            state.scale = newDist
                            if (newDist > 10f) {
                                state.secondPoint.set(
                                    ((event.getX(0) + event.getX(1)) / 2),
                                    ((event.getY(0) + event.getY(1)) / 2)
                                )
                                state.mode = 2
                            }
                            val matrix = FloatArray(4)
                            state.matrixValues = matrix
                            matrix[0] = event.getX(0)
                            matrix[1] = event.getX(1)
                            matrix[2] = event.getY(0)
                            matrix[3] = event.getY(1)
                            val x = event.getX(0) - event.getX(1)
                            val y = event.getY(0) - event.getY(1)
                            // Baseline angle for the first rotation step, measured the same way
                            // MOVE measures endDistance.
                            state.startDistance =
                                Math.toDegrees(Math.atan2(y.toDouble(), x.toDouble())).toFloat() +
                                    view.rotation
                        }

                        // Lifting any one of several fingers ends the gesture. With mode 0, the
                        // remaining finger neither drags nor scales until a new ACTION_DOWN.
                        MotionEvent.ACTION_POINTER_UP -> {
                            state.mode = 0
                            state.matrixValues = null
                            MultiTouchState.pendingPath = null
                        }
                    }
                }
                // Kind 0 consumes every event, including those rejected by the pendingPath check,
                // so the view's own onTouchEvent never receives them.
                return true
            }

            else -> return false
        }
    }
}
