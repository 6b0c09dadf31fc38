/*
 * Runs a fragment action chosen by kind: 0 builds an album adapter, 1 hides loading and yields
 * Unit, and any other value scrolls the selected-media list toward its item count.
 */
package app.imagepicker

import app.picker.AlbumPickerAdapter

class PickerActions(
    private val owner: ImagePickerFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> AlbumPickerAdapter(owner.builder)
        1 -> {
            owner.updateLoading(false)
            Unit
        }
        else -> owner.binding.layoutContent.rvSelectedMedia.smoothScrollToPosition(
            owner.selectedMediaAdapter.itemCount
        )
    }
}
