/*
 * Adapter for the strip of selected media. Every cell is a SelectedMediaViewHolder, and its clear
 * button is routed through a ClickRouter with code 12, given this adapter and the holder.
 */
package app.picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.TokenCallback
import app.collage.ui.ClickRouter
import photo.frames.collage.editor.R
import photo.frames.collage.editor.databinding.ItemSelectedMediaBinding
import app.ui.BindingViewHolder
import app.ui.HeaderItemAdapter
import app.ui.ItemType

/**
 * Shows selected media.
 */
class SelectedMediaAdapter(
    headerCount: Int,
    hasFooter: Boolean
) : HeaderItemAdapter(headerCount, hasFooter) {

    var mediaSelector: TokenCallback? = null

    override fun createItemViewHolder(
        viewGroup: ViewGroup,
        viewType: ItemType
    ): BindingViewHolder {
        // One holder kind serves every view type, so viewType is not read.
        val holder = SelectedMediaViewHolder(viewGroup, R.layout.item_selected_media)
        (holder.binding as ItemSelectedMediaBinding).ivClear.setOnClickListener(
            ClickRouter(12, this, holder)
        )
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager
    }
}
