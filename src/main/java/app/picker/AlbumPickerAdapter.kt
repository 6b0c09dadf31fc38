/*
 * Adapter for the album list, built with no header and no footer, that keeps the selected position
 * each album row compares itself against.
 */
package app.picker

import android.view.ViewGroup
import com.ixvetec.collageeditor.screens.picker.builder.TedImagePickerBaseBuilder
import app.ui.BindingViewHolder
import app.ui.HeaderItemAdapter
import app.ui.ItemType

/**
 * Lists albums.
 */
class AlbumPickerAdapter(
    @JvmField val builder: TedImagePickerBaseBuilder
) : HeaderItemAdapter(0, false) {

    /** Currently selected album position */
    @JvmField
    var selectedPosition: Int = 0

    /**
     * Every view type gets an album row holder, which reads selectedPosition and builder back
     * through this adapter.
     */
    override fun createItemViewHolder(
        viewGroup: ViewGroup,
        viewType: ItemType
    ): BindingViewHolder = ItemAlbumViewHolder(this, viewGroup)
}
