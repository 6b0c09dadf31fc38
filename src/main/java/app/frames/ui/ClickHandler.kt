/*
 * Routes a list click to one of three actions chosen by the integer kind given at construction,
 * casting target, item and extra to the types that kind expects. Kind 0 looks up the clicked
 * frame's Firestore document id from the holder's current position and hands the frame to the
 * frames adapter's listener. Kind 1 logs a custom-ad category click to two analytics sinks and
 * then opens the advertised app. A listener built with arguments of the wrong types fails with a
 * ClassCastException only when clicked.
 */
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
import app.sticker.TextEditorListener

// Click listener shared by several lists; kind selects which handler runs.
class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val item: Any?,
    @JvmField val extra: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as FramesAdapter
                val frame = item as Frame
                // Fake frames are ignored, so clicking one does nothing.
                if (!frame.isFake()) {
                    val vh: RecyclerView.ViewHolder = extra as ItemViewHolder
                    val position = vh.adapterPosition
                    // NO_POSITION means the holder is no longer bound to a row, and reading the
                    // item at -1 would fail, so the click is dropped.
                    if (position == RecyclerView.NO_POSITION) return
                    val snapshot = adapter.getItem(position) as DocumentSnapshot
                    // The id is set before the listener runs, so onFrameSelected receives a frame
                    // that already carries its document id.
                    frame.setIdentifier(snapshot.id)
                    adapter.adListener.onFrameSelected(frame, position)
                }
            }

            1 -> {
                val adapter = target as HomeCategoryAdapter
                val analytics = MultiAdapter.getInstance()
                val ad = item as CustomAdModel
                // The same click is logged twice, once with the ad's own log map and once as a
                // Firebase event under a fixed name.
                analytics.logToYandex(
                    "custom_ad_category_click",
                    ad.logMap,
                )
                MultiAdapter.getInstance()
                MultiAdapter.logFirebaseEvent(
                    adapter.context,
                    "click_home_category_custom_ad",
                )
                // The app is opened with the clicked row's view context rather than the adapter's.
                ad.openAppByPackageName(
                    (extra as CategoryViewHolder).itemView.context,
                    EmptyAdCallback(),
                )
            }

            // Kind 2 (the image picker's header-adapter clicks) waits for the picker screens, which are not
            // in the tree; it is left out.
            else -> {
                // Every kind other than 0 and 1 lands here, so an unknown kind is treated as a font
                // apply.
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
