/*
 * Finishes a FastScroller hide animation. Ending and cancelling do the same work, so a slide that
 * is cut short still leaves the view hidden. ScrollerVisibilityFunction attaches this listener
 * with mode 0 to the scroller's slide-out.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ixvetec.collageeditor.screens.picker.base.FastScroller

// Mode 0 hides the scroller and clears its animator; any other mode hides the bubble.
class ScrollerAnimatorListener(
    val scroller: FastScroller,
    val mode: Int
) : AnimatorListenerAdapter() {
    /**
     * Android calls onAnimationEnd after a cancel as well, so this work runs twice; setting the
     * same values again changes nothing.
     */
    override fun onAnimationCancel(animation: Animator) {
        when(mode){
            0 -> {
                super.onAnimationCancel(animation)
                with(scroller) {
                    // INVISIBLE keeps the scroller's size, and FastScrollListener checks for
                    // INVISIBLE and uses that width as its slide-in start.
                    binding.viewScroller.visibility = View.INVISIBLE
                    // Drops the scroller's reference to its animator.
                    animator = null
                }
            }
            else -> {
                super.onAnimationCancel(animation)
                scroller.binding.viewBubble.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when(mode){
            0 -> {
                super.onAnimationEnd(animation)
                with(scroller) {
                    binding.viewScroller.visibility = View.INVISIBLE
                    animator = null
                }
            }
            else -> {
                super.onAnimationEnd(animation)
                // Only the bubble is hidden; the scroller's animator field is left untouched.
                scroller.binding.viewBubble.visibility = View.INVISIBLE
            }
        }
    }
}
