/*
 * Runs one of several UI actions on a target object, chosen by the kind code given at
 * construction, so a single Runnable type can be posted for different jobs. Kinds 9 and 5 play the
 * shake animation on a watermark layout. Kind 6 hands a frame click to a host fragment. Kind 10
 * focuses a text field and opens the keyboard. Kinds 0 and 7 redraw a view. Any other kind does
 * nothing.
 */
package app.collage.background

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity

import photo.frames.collage.editor.R

import app.collage.ui.DetailsCallback
import app.collage.ui.DetailsFragment
import app.sticker.TextEditorDialog

/**
 * The target must have the type its kind casts to, or run throws ClassCastException; the cast is
 * only checked when run executes, not at construction.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            9 -> {
                val activity = target as StickerActivity
                val animation = AnimationUtils.loadAnimation(
                    activity,
                    R.anim.home_shake_category_animation
                )
                activity.watermarkLayout.startAnimation(animation)
            }

            5 -> {
                val fragment = target as DetailsFragment
                val animation = AnimationUtils.loadAnimation(
                    fragment.getContext(),
                    R.anim.home_shake_category_animation
                )
                fragment.binding.watermarkLayout.startAnimation(animation)
            }

            6 -> {
                // The callback's host must be a DetailsFragment; it receives a null first argument
                // and true as the second.
                val fragment = target as DetailsCallback
                (fragment.host as DetailsFragment).handleFrameClick(null, true)
            }

            // Shows the keyboard, retrying after 200 ms if it was not shown
            10 -> {
                val fragment = target as TextEditorDialog

                // The field is made focusable before requestFocus, because requestFocus does not
                // give focus to a view that cannot take it.
                fragment.textField.isFocusableInTouchMode = true
                fragment.textField.isFocusable = true
                fragment.textField.requestFocus()

                try {
                    val imm = fragment.activity!!
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    // showSoftInput returns false when the keyboard was not shown; the single
                    // retry is posted on the text field, and its result is not checked.
                    if (!imm.showSoftInput(fragment.textField, InputMethodManager.SHOW_IMPLICIT))
                        fragment.textField.postDelayed(
                            { imm.showSoftInput(fragment.textField, InputMethodManager.SHOW_IMPLICIT) },
                            200L
                        )
                } catch (ex: NullPointerException) {
                    // Ignored when the fragment has no activity
                }

            }

            // The sticker view and the collage grid redraw.
            0 -> (target as View).invalidate()

            // Kind 7 does the same thing as kind 0.
            7 -> (target as View).invalidate()

            else -> {}
        }

    }
}
