/*
 * Handles the picker fragment's clicks by kind: 0 works the drawer at start gravity, 1 closes the
 * picker, and any other value confirms the selection. Confirmation compares the selected count
 * with the builder's minimum.
 */
package app.imagepicker

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout

class PickerClickListener(
    private val owner: ImagePickerFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val drawer = owner.binding.drawerLayout
                // Start gravity
                val gravity = 8388611
                val dv = drawer.e(gravity)
                if (dv != null && DrawerLayout.m(dv)) {
                    drawer.b()
                } else {
                    val dv2 = drawer.e(gravity)
                        ?: throw IllegalArgumentException("No drawer view found with gravity ${DrawerLayout.j(gravity)}")
                    drawer.o(dv2)
                }
            }
            1 -> owner.closePicker()
            else -> {
                // For example, minCount 2 with one item selected shows the toast and leaves the
                // picker open.
                if (owner.mediaAdapter.selectedItems.size < owner.builder.minCount) {
                    // A null message gives an empty toast, and no toast appears when the fragment
                    // has no context.
                    val msg = owner.builder.minCountMessage ?: ""
                    owner.context?.let { ctx ->
                        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val result = Intent().apply {
                        putParcelableArrayListExtra(
                            "EXTRA_SELECTED_URI_LIST",
                            ArrayList(owner.mediaAdapter.selectedItems)
                        )
                    }
                    // A null callback drops the result Intent, but the picker still closes.
                    owner.callback?.s(result)
                    owner.closePicker()
                }
            }
        }
    }
}
