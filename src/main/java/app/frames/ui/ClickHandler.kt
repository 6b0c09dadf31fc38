package app.frames.ui

import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.MultiAdapter
import app.collage.background.BackgroundSource
import app.collage.state.ItemViewHolder
import app.home.EmptyAdCallback
import app.home.CategoryViewHolder
import app.home.HomeCategoryAdapter
import com.google.firebase.firestore.DocumentSnapshot
import com.ixvetec.collageeditor.models.Frame
import com.ixvetec.collageeditor.screens.home.FramesAdapter
import com.melsara.group.wpic_ads.CustomAdModel
import app.ui.BindingViewHolder
import app.ui.HeaderItemAdapter
import app.ui.ItemClickListener
import app.sticker.TextEditorListener

// Click listener shared by several lists; kind selects which handler runs.
class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val item: Any?,
    @JvmField val extra: Any?,
) : View.OnClickListener {
    /**
     * kind decides how target, item and extra are cast. A listener built with a kind that does not
     * match its arguments throws ClassCastException on the first click, not when it is created.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as FramesAdapter
                val frame = item as Frame
                // Clicks on fake frames are ignored. A real frame gets its identifier from the
                // snapshot at the holder's position at click time, so rows that moved after
                // binding still resolve to the right document.
                if (!frame.isFake()) {
                    val vh: RecyclerView.ViewHolder = extra as ItemViewHolder
                    val snapshot = adapter.getItem(vh.adapterPosition) as DocumentSnapshot
                    frame.setIdentifier(snapshot.id)
                    adapter.adListener.onFrameSelected(frame, vh.adapterPosition)
                }
            }

            1 -> {
                val adapter = target as HomeCategoryAdapter
                val analytics = MultiAdapter.getInstance()
                val ad = item as CustomAdModel
                analytics.logToYandex(
                    "custom_ad_category_click",
                    ad.logMap,
                )
                MultiAdapter.getInstance()
                MultiAdapter.logFirebaseEvent(
                    adapter.context,
                    "click_home_category_custom_ad",
                )
                ad.openAppByPackageName(
                    (extra as CategoryViewHolder).itemView.context,
                    EmptyAdCallback(),
                )
            }

            2 -> {
                val vh: RecyclerView.ViewHolder = target as BindingViewHolder
                val adapter = item as HeaderItemAdapter
                val listener = extra as ItemClickListener
                val pos = vh.adapterPosition
                val headerCount = adapter.headerCount
                // Positions below headerCount are header rows, and list indexes start after them.
                // For example, with 2 headers, position 5 is passed as index 3.
                if (pos >= headerCount) {
                    val clicked = adapter.getItem(vh.adapterPosition)
                    val index = vh.adapterPosition - headerCount
                    vh.adapterPosition
                    listener.onItemClick(index, clicked)
                } else if (adapter.hasAddItem && vh.adapterPosition == 0) {
                    listener.onAddClick()
                } else if (vh.adapterPosition < headerCount) {
                    listener.onHeaderClick()
                }
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so an unknown kind is treated as a
                // font apply.
                val paint = extra as TextPaint
                (target as TextEditorListener).applyFont(
                    null,
                    item as BackgroundSource,
                    paint,
                )
            }
        }
    }
}
