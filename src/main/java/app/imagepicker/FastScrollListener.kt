/*
 * On each scroll event, puts the date of an item in the media list into the fast-scroller bubble,
 * formatted with the builder's date pattern.
 */
package app.imagepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class FastScrollListener(
    private val recyclerView: RecyclerView,
    private val owner: ImagePickerFragment
) : RecyclerView.OnScrollListener() {

    // Shows the date of the first visible item in the fast scroller bubble.
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.z()
        // Positions of zero or less return early, so the bubble keeps its previous text.
        if (position <= 0) return

        val item = owner.mediaAdapter.getItem(position) as MediaItem

        // A new formatter is built on every scroll event, using the default locale.
        val formatter = SimpleDateFormat(owner.builder.dateFormat, Locale.getDefault())
        // The stored time is in seconds; for example 1700000000 becomes 1700000000000 ms before
        // Date takes it.
        val dateMillis = TimeUnit.SECONDS.toMillis(item.dateAddedSeconds)
        val dateText = formatter.format(Date(dateMillis))

        owner.binding.layoutContent.fastScroller.setBubbleText(dateText)
    }
}
