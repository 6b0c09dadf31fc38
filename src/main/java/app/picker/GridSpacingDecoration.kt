package app.picker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a spacing of 8 px between the items of a three-column grid.
 * [rtl] is always false, so the else-branch offsets are used.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    private val rtl = false

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets zero offsets.
        if (childPosition >= 0) {
            val column = childPosition % 3

            if (rtl) {
                rect.left = 8 - (column * 8 / 3)
                rect.right = (column + 1) * 8 / 3
                if (childPosition < 3) rect.top = 8
                rect.bottom = 8
            } else {
                // Columns 0, 1, 2 get left 0, 2, 5 and right 6, 3, 0, so each gap totals 8 (6+2,
                // 3+5) and the outer edges stay flush.
                rect.left = column * 8 / 3
                rect.right = 8 - ((column + 1) * 8 / 3)
                // Only rows after the first get a top gap.
                if (childPosition >= 3) rect.top = 8
            }
        } else {
            rect.left = 0
            rect.right = 0
            rect.top = 0
            rect.bottom = 0
        }
    }
}
