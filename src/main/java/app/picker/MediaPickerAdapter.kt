/*
 * Grid adapter for the picker's media. It holds the selected URIs in pick order, builds camera,
 * media and add-media cells by view type ordinal, and maps a media URI back to its adapter
 * position. The header count is 1 when the builder shows the camera or FontRequestCallback.check
 * accepts the mode, and 0 otherwise; that same check decides whether there is a footer.
 * GalleryMediaViewHolder reads builder, activity and selectedItems back from this adapter.
 */
package app.picker

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callbacks.LoaderCallbacks
import com.ixvetec.collageeditor.screens.picker.builder.TedImagePickerBaseBuilder
import font.FontRequestCallback
import media.MediaItem
import photo.frames.collage.editor.R
import photo.frames.collage.editor.databinding.ItemAddMediaBinding
import photo.frames.collage.editor.databinding.ItemGalleryCameraBinding
import app.ui.BindingViewHolder
import app.ui.HeaderItemAdapter
import app.ui.ItemType
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Lists all media, with camera and add-media cells built by view type.
 */
class MediaPickerAdapter(
    activity: FragmentActivity,
    @JvmField val builder: TedImagePickerBaseBuilder
) : HeaderItemAdapter(
    headerCount = if (builder.showCamera) 1
                  else if (FontRequestCallback.check(builder.mode)) 1
                  else 0,
    hasFooter = FontRequestCallback.check(builder.mode)
) {

    var loaderCallback: LoaderCallbacks? = null

    /** Number of header cells before the first media item */
    private val cameraOffset: Int = headerCount
    @JvmField
    val activity: Activity = activity
    /**
     * Selected URIs are kept in the order they were picked; a cell's badge number is its index
     * here plus one.
     */
    @JvmField
    val selectedItems = ArrayList<Uri>()
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)

    override fun createItemViewHolder(
        viewGroup: ViewGroup,
        viewType: ItemType
    ): BindingViewHolder {
        // Ordinal 0 builds the camera cell with the builder's image and background, 1 builds a
        // media cell, and 2 builds the add-media cell; any other ordinal throws.
        return when (viewType.ordinal) {
            0 -> {
                val holder = GalleryCameraViewHolder(viewGroup, R.layout.item_gallery_camera)
                (holder.binding as ItemGalleryCameraBinding).ivImage.setImageResource(builder.cameraImageRes)
                holder.itemView.setBackgroundResource(builder.cameraBackgroundRes)
                holder
            }
            1 -> GalleryMediaViewHolder(this, viewGroup)
            2 -> {
                val holder = AddMediaViewHolder(viewGroup, R.layout.item_add_media)
                (holder.binding as ItemAddMediaBinding).textAddPhoto.setText(builder.addMediaText)
                (holder.binding as ItemAddMediaBinding).root.setOnClickListener(AddMediaClickListener(0))
                holder
            }
            else -> throw B8.c_2(14)
        }
    }

    /** Returns the adapter index of the media item with the given URI, offset by the number of headers. */
    fun indexOfUri(uri: Uri): Int {
        // Linear scan over items, each cast to MediaItem; a URI that is not found leaves -1.
        var itemIndex = -1
        var idx = 0
        val iterator = items.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                itemIndex = -1
                break
            }
            if ((iterator.next() as MediaItem).uri == uri) {
                itemIndex = idx
                break
            }
            idx++
        }
        // The header count is added, so with a camera header the first item gives 1, while a
        // missing URI gives -1 + 1 = 0, which is the header's own position.
        return itemIndex + cameraOffset
    }
}
