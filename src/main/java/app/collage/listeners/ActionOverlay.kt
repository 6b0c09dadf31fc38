/*
 * Builds a horizontal bar of translucent black holding a narrow column with two icon buttons, and
 * white message text to the right of the column. Each button gets an ActionClickListener that
 * calls back into this view. Index 0 runs onCloseAction and index 1 runs onSaveAction, so the two
 * lambdas are the only way a click leaves the overlay. Callers fill in the text through
 * messageView.
 */
package app.collage.listeners

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import photo.frames.collage.editor.R

class ActionOverlay(
    context: Context,
    val onCloseAction: () -> Unit,
    val onSaveAction: () -> Unit,
) : LinearLayout(context) {
    val messageView = AppCompatTextView(context, null)

    init {
        messageView.setTextColor(Color.WHITE)
        messageView.gravity = Gravity.LEFT
        // Converts 8 dp to whole pixels for the current screen density. At density 2.0 this gives
        // 16 px, which is used on all four sides of the bar and on the right of the button column.
        val padding =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics,
            ).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = HORIZONTAL
        // An alpha of 186 out of 255 is about 73% opaque, so content behind the bar stays faintly
        // visible.
        setBackgroundColor(Color.argb(186, 0, 0, 0))
        elevation = resources.getDimension(R.dimen.elevation_low)

        val actionLayout =
            LinearLayout(context).apply {
                // Only right padding, which keeps a gap between the buttons and the message text.
                setPadding(0, 0, padding, 0)
                orientation = VERTICAL
            }

        val crossButton =
            ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                // ActionClickListener maps index 0 to onCloseAction and any other index to
                // onSaveAction.
                setOnClickListener(ActionClickListener(this@ActionOverlay, 0))
            }

        val doneButton =
            ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_save)
                setOnClickListener(ActionClickListener(this@ActionOverlay, 1))
            }

        actionLayout.addView(
            crossButton,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ),
        )

        actionLayout.addView(
            doneButton,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ),
        )

        // The button column has a fixed width of 32 dp, so the message text always starts at the
        // same horizontal offset.
        val actionLayoutWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                resources.displayMetrics,
            ).toInt()

        addView(
            actionLayout,
            LayoutParams(
                actionLayoutWidth,
                LayoutParams.WRAP_CONTENT,
            ),
        )

        // Added after the column, so in this horizontal layout the text sits to the right of the
        // buttons.
        addView(
            messageView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ),
        )
    }
}
