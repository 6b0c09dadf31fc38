/*
 * Binds a selected-media thumbnail from its URI and clears its Glide load on release.
 */
package app.picker

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import com.bumptech.glide.Glide
import photo.frames.collage.editor.databinding.ItemSelectedMediaBinding
import app.ui.BindingViewHolder

/**
 * Binds selected media.
 */
class SelectedMediaViewHolder(
    viewGroup: ViewGroup,
    resLayoutId: Int
) : BindingViewHolder(viewGroup, resLayoutId) {

    override fun bind(item: Any) {
        val uri = item as Uri
        (binding as ItemSelectedMediaBinding).uri = uri
    }

    override fun release() {
        val view = itemView
        // The cast is optional: if the item's context is not an Activity, the clear still runs,
        // and only a destroyed Activity skips it.
        val activity = view.context as? Activity
        if (activity != null && activity.isDestroyed) return
        Glide.with(itemView).clear((binding as ItemSelectedMediaBinding).ivImage)
    }
}
