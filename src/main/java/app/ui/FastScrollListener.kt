/*
 * A scroll callback that shows a FastScroller while a linear list scrolls vertically. An invisible
 * scroller slides in from the right, and on every vertical scroll the scroller updates its
 * position and calls visibilityHandler.b with true.
 */
package app.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x0_2
import com.ixvetec.collageeditor.screens.picker.base.FastScroller

class FastScrollListener(val scroller: FastScroller) : x0_2() {

    override fun b(rv: RecyclerView, dx: Int, dy: Int) {
        // A purely horizontal scroll has a dy of 0 and leaves the scroller alone.
        if (dy == 0) {
            return
        }

        // GridLayoutManager also matches, because it extends LinearLayoutManager; other layout
        // managers get no scroller.
        when (rv.layoutManager) {
            is LinearLayoutManager -> {
                with(scroller){
                    if (binding.viewScroller.visibility == View.INVISIBLE) {
                        if (binding.viewScroller.visibility != View.VISIBLE) {
                            binding.viewScroller.visibility = View.VISIBLE
                            // Starts one scroller width to the right and slides to 0 over 400 ms.
                            val animator: ObjectAnimator = ObjectAnimator
                                .ofFloat(
                                    binding.viewScroller,
                                    "translationX",
                                    binding.viewScroller.width.toFloat(),
                                    0f
                                )
                            animator.duration = 400
                            animator.start()
                        }
                    }
                    // This runs on every vertical scroll, whether or not the slide-in started.
                    updatePosition()
                    visibilityHandler.b(true)
                }
            }
            else -> {}
        }
    }
}
