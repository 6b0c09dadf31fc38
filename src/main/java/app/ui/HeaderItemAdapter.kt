/*
 * A RecyclerView adapter that places headerCount header rows before a list of items and can treat
 * row 0 as an add-photos row. Every adapter position is the item index plus headerCount: getItem
 * subtracts it, and setItems adds it to each change notice from the diff. Only item rows are
 * bound. Subclasses create a holder for each ItemType, and a click listener that is set before the
 * holders are made gets wrapped onto each row.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.e_2
import androidx.recyclerview.widget.g0_2
import androidx.recyclerview.widget.v_2
import app.frames.ui.ClickHandler

abstract class HeaderItemAdapter(
    val headerCount: Int,
    val hasAddItem: Boolean
) : g0_2<BindingViewHolder>() {
    val items: ArrayList<Any> = arrayListOf()

    var clickListener: ItemClickListener? = null

    /**
     * With headerCount 2, position 3 gives items[1]; a header position gives a negative index and
     * throws.
     */
    fun getItem(position: Int) = items[position - headerCount]

    override fun getItemCount(): Int {
        return items.size + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasAddItem && position == 0)
            // This ordinal becomes the viewType, which onCreateViewHolder maps back through
            // ItemType.values().
            ItemType.ADD_PHOTOS.ordinal
        else
            when (position < headerCount) {
                true -> ItemType.HEADER.ordinal
                else -> ItemType.ITEM.ordinal
            }
    }

    fun setItems(newItems: List<Any>, animate: Boolean) {
        // DiffCallback receives this same items list, not a copy, so the diff is requested while
        // items still holds the old contents; clearing first would compare the new list against
        // itself.
        val diff: v_2 = e_2.c(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        if (animate) {
            // The diff counts items only; the header rows come first, so each notice is moved past them.
            diff.a(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headerCount, count)
                override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headerCount, count)
                override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
                override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + headerCount, count, payload)
            })
        } else {
            // Without animation, every row, headers included, is rebound.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val type = if (hasAddItem && position == 0)
            ItemType.ADD_PHOTOS
        else
            when (position < headerCount) {
                true -> ItemType.HEADER
                else -> ItemType.ITEM
            }
        when (type) {
            // Header and add-photos rows keep whatever their holders set up when created.
            ItemType.ITEM -> holder.bind(getItem(position))
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return createItemViewHolder(parent, ItemType.values()[viewType]).also {
            // The listener is read when the holder is created, so a listener set later reaches
            // only holders created after that.
            clickListener?.let { listener ->
                it.itemView.setOnClickListener(
                    ClickHandler(
                        2,
                        it,
                        this,
                        listener
                    )
                )
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        // The holder can free its resources before RecyclerView reuses it for another row.
        holder.release()
        super.onViewRecycled(holder)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, type: ItemType): BindingViewHolder
}
