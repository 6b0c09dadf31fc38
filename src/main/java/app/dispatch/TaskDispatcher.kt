package app.dispatch

import android.content.Intent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.CallbackTask
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity
import app.home.CategoryViewHolder
import app.home.HomeCategoryAdapter
import photo.frames.collage.editor.R
import app.sticker.RewardedShareCallback
import app.sticker.TextEditorDialog

/**
 * Runs one of several deferred actions, selected by [kind], on [target] with [argument].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {

    /**
     * An unknown kind does nothing, and a wrong target or argument type fails with
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            10 -> (target as StickerActivity).startActivity(argument as Intent)
            11 -> (target as RewardedShareCallback).activity.startActivity(argument as Intent)
            12 -> (target as RewardedShareCallback).activity.startActivity(argument as Intent)
            13 -> { // show the keyboard for the text field
                val editText = (target as TextEditorDialog).textField
                (argument as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            }
            25 -> {
                val adapter = target as HomeCategoryAdapter
                val holder = argument as RecyclerView.ViewHolder
                // Other holder types are ignored.
                if (holder is CategoryViewHolder) {
                    // The previous pending callback runs before it is replaced, so it is never
                    // dropped.
                    adapter.listCache.onCallback()
                    val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.home_shake_category_animation)
                    holder.container.startAnimation(animation)
                    // A new callback is stored for this holder, to run on the next trigger.
                    adapter.listCache = CallbackTask(17, adapter, holder)
                }
            }
            // The library bodies this class also carried (Firestore client internals, tracer uploads,
            // work scheduling, AppLovin) are not part of the app and are left out.
            else -> {}
        }
    }
}
