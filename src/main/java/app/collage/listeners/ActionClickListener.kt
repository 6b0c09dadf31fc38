/*
 * Sends a click to the overlay's close callback when index is 0, and to its save callback
 * otherwise.
 */
package app.collage.listeners

import android.view.View

class ActionClickListener(
    val owner: ActionOverlay,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> owner.onCloseAction()
            else -> owner.onSaveAction()
        }
    }
}
