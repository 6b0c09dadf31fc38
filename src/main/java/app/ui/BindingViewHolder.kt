/*
 * A RecyclerView holder that inflates a layout into its parent without attaching it and recovers
 * the data-binding object for that view. Subclasses fill the row in bind and free per-row
 * resources in release.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder(
    parent: ViewGroup,
    layoutRes: Int
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(layoutRes, parent, false)
) {
    val binding: ViewDataBinding
    val context: Context = itemView.context

    init {
        val impl = DataBindingUtil.sMapper
        // Reuses a binding already attached to the view. Otherwise the view's String tag is looked
        // up in the data-binding mapper; a tag that is not a String, or an unknown layout id,
        // throws IllegalArgumentException.
        binding = ViewDataBinding.getBinding<ViewDataBinding>(itemView)
                ?: itemView.tag.let {
                    if (it !is String) {
                        throw IllegalArgumentException("View is not a binding layout")
                    }
                    val layoutId = impl.getLayoutId(it)
                    if (layoutId == 0) {
                        throw IllegalArgumentException("View is not a binding layout. Tag: $it")
                    }
                    impl.getDataBinder(null, itemView, layoutId)!!
                }
    }

    abstract fun bind(item: Any)

    /**
     * HeaderItemAdapter calls this from onViewRecycled; the default does nothing.
     */
    open fun release() {}
}
