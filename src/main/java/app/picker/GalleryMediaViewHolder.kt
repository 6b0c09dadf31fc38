/*
 * Binds one media cell of MediaPickerAdapter. It reads the adapter's selected URIs and builder
 * flags to show the selection order, the zoom button and the video duration, and it clears the
 * cell's Glide image on release.
 */
package app.picker

import android.view.ViewGroup
import app.collage.ui.ClickRouter
import com.bumptech.glide.Glide
import media.ImageMedia
import media.MediaItem
import media.VideoMedia
import photo.frames.collage.editor.R
import photo.frames.collage.editor.databinding.ItemGalleryMediaBinding
import app.ui.BindingViewHolder

/**
 * Binds a gallery media cell.
 */
class GalleryMediaViewHolder(
    private val mediaAdapter: MediaPickerAdapter,
    viewGroup: ViewGroup
) : BindingViewHolder(viewGroup, R.layout.item_gallery_media) {

    init {
        val binding = binding as ItemGalleryMediaBinding
        binding.selectType = mediaAdapter.builder.selectType
        // Zoom-out clicks go to a ClickRouter with code 11, which is given the adapter and this
        // holder.
        binding.viewZoomOut.setOnClickListener(ClickRouter(11, mediaAdapter, this))
        binding.showZoom = false
    }

    override fun bind(item: Any) {
        val mediaItem = item as MediaItem

        (binding as ItemGalleryMediaBinding).run {
            media = mediaItem
            isSelected = mediaAdapter.selectedItems.contains(mediaItem.uri)
            if (isSelected) {
                // Selection numbers are one-based, so the URI at index 0 of selectedItems shows 1.
                selectedNumber = mediaAdapter.selectedItems.indexOf(mediaItem.uri) + 1
            }

            // This checks the binding's media, just set from mediaItem, so zoom shows only for
            // images and duration only for videos, and each only when the builder enables it.
            showZoom = mediaAdapter.builder.zoomEnabled && media is ImageMedia
            showDuration = mediaAdapter.builder.showVideoDuration && media is VideoMedia
            if (mediaItem is VideoMedia) {
                duration = mediaItem.duration
            }
        }
    }

    override fun release() {
        val activity = mediaAdapter.activity
        // The Glide clear is skipped once the adapter's activity is destroyed, because Glide.with
        // refuses a destroyed activity.
        if (activity.isDestroyed) return
        Glide.with(activity).clear((binding as ItemGalleryMediaBinding).ivImage)
    }
}
