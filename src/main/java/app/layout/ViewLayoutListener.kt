/*
 * Runs one layout-change handler, chosen by kind, against target. Kinds 0 and 4 and the else
 * branch remove the listener before notifying, so they act once, on the first layout after
 * registration. Kinds 1 and 3 stay attached and update on every layout.
 */
package app.layout

import android.graphics.Rect
import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.d_2
import model.UpdateReason
import sheet.SheetHolder

/**
 * Layout change listener. The [kind] selects the handler to run and [target] is the
 * receiver that handler works on.
 */
class ViewLayoutListener(
    val target: Any,
    val kind: Int,
) : View.OnLayoutChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                // Removing the listener first makes onReady fire only once.
                v!!.removeOnLayoutChangeListener(this)
                (target as ReadyCallback).onReady()
            }
            1 -> {
                // Track the horizontal screen position and the visible frame of the view.
                val overlay = target as SheetHolder
                val location = IntArray(2)
                // locationX takes the x from getLocationOnScreen, and the visible frame is written
                // into the holder's displayFrame rect.
                v!!.getLocationOnScreen(location)
                overlay.locationX = location[0]
                v.getWindowVisibleDisplayFrame(overlay.displayFrame)
            }
            2 -> {
                target as BottomAppBar.Behavior
                // This handler always fails with a null reference.
                throw NullPointerException()
            }
            3 -> {
                val self = target as d_2
                val anchorView = self.p
                // Only when the view in p is visible (0 is View.VISIBLE) and H is non-null are H's
                // bounds set to p's drawing rect and updateAnchor called with p.
                if (anchorView.visibility == 0) {
                    val drawable = self.H
                    if (drawable != null) {
                        val rect = Rect()
                        anchorView.getDrawingRect(rect)
                        drawable.setBounds(rect)
                        drawable.updateAnchor(anchorView, null)
                    }
                }
            }
            4 -> {
                // Acts once: the host is updated with UpdateReason.LAYOUT after the first layout.
                v!!.removeOnLayoutChangeListener(this)
                val result = UpdateReason.LAYOUT
                (target as LayoutHost).update(result)
            }
            else -> {
                // Acts once: target is invoked as a function after the first layout.
                v!!.removeOnLayoutChangeListener(this)
                (target as () -> Any?).invoke()
            }
        }
    }
}
