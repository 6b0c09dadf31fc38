/*
 * Binds one album row of AlbumPickerAdapter. The row is marked selected when its position equals
 * the adapter's selectedPosition, and the media count is put into the builder's count text.
 */
package app.picker

import android.view.ViewGroup
import com.bumptech.glide.Glide
import media.Album
import photo.frames.collage.editor.R
import photo.frames.collage.editor.databinding.ItemAlbumBinding
import app.ui.BindingViewHolder
import java.text.DecimalFormat

/**
 * Binds an album row.
 */
class ItemAlbumViewHolder(
    private val albumAdapter: AlbumPickerAdapter,
    viewGroup: ViewGroup
) : BindingViewHolder(viewGroup, R.layout.item_album) {

    override fun bind(item: Any) {
        val album = item as Album
        val binding = binding as ItemAlbumBinding

        binding.album = album
        binding.isSelected = adapterPosition == albumAdapter.selectedPosition
        // The count is grouped before it is formatted, so 12345 becomes "12,345" inside
        // imageCountFormat; the grouping symbol follows the default locale.
        binding.mediaCountText = String.format(
            albumAdapter.builder.imageCountFormat,
            DecimalFormat("#,###").format(album.count)
        )
    }

    override fun release() {
        Glide.with(itemView).clear((binding as ItemAlbumBinding).ivImage)
    }
}
