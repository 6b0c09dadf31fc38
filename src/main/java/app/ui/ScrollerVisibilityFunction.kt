/*
 * Implements Function1 so it can be called like a lambda. The argument p1 is ignored in both
 * modes.
 */
package app.ui

import android.animation.ObjectAnimator
import android.view.View
import com.ixvetec.collageeditor.screens.picker.base.FastScroller

// Mode 0 tells whether the scroller is not selected; any other mode slides a visible scroller out.
class ScrollerVisibilityFunction(
    val scroller: FastScroller,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // Returns a Boolean, typed as Any?, that is true while viewScroller is not
                // selected.
                scroller.binding.viewScroller.isSelected.not()
            }
            else -> {
                with(scroller) {
                    // A scroller that is already invisible is not animated again; a visible or
                    // GONE scroller slides.
                    if (binding.viewScroller.visibility != View.INVISIBLE) {
                        // Slides from 0 to one scroller width to the right over 400 ms, the
                        // reverse of FastScrollListener's slide-in.
                        val animator: ObjectAnimator = ObjectAnimator
                            .ofFloat(
                                binding.viewScroller,
                                "translationX",
                                0f,
                                binding.viewScroller.width.toFloat()
                            )
                        // When the slide ends or is cancelled, the scroller becomes INVISIBLE, so
                        // FastScrollListener's slide-in can run again.
                        animator.addListener(ScrollerAnimatorListener(this, 0))
                        animator.duration = 400
                        animator.start()
                    }
                }
                // The other mode returns Unit.
                Unit
            }
        }
    }
}
