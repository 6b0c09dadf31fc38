/*
 * Loads a received list into the album adapter and refreshes the fragment's items. Unless the
 * selection is kept, it re-adds the builder's preselected URIs. It then shows the media list.
 */
package app.imagepicker

import android.view.View

class MediaListObserver(
    private val owner: ImagePickerFragment,
    private val keepSelection: Boolean
) : (Any?) -> Unit {

    override fun invoke(items: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<Nothing>

        owner.albumAdapter.value.setItems(list, keepSelection)
        owner.updateItems(owner.items)
        if (!keepSelection) {
            owner.builder.selectedUris?.forEach { uri ->
                owner.addSelected(uri)
            }
        }
        owner.binding.layoutContent.rvMedia.visibility = View.VISIBLE
    }
}
