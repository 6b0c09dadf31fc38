package app.dispatch3

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.collage.CollageFilterFragment
import app.collage.TextInputDialog
import app.collage.CollageFragment
import app.collage.state.LoadingState
import app.premium.PremiumDialog
import app.retry.RetryTask
import app.watermark.WatermarkDialog
import holder.FragmentHolder
import v4.FragmentNavigator

/**
 * kind picks the job: 13 ends the premium unlock dialog's wait for its ad (the listener hears
 * false, then dismiss), 17 ends the watermark dialog's wait for its ad (the dialog's callback, then
 * dismiss), 18 shows the filter dialog's preview bitmap, 19 ends the collage save's
 * loading state, 20 focuses the collage text
 * dialog's field and shows the keyboard (once more after 200 ms if it did not show). The other
 * kinds were library code and are taken out.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
       // Each kind runs a different deferred action on target.
       when (kind) {
           13 -> {
               // The listener is told false before the dialog is dismissed. An exception from
               // dismissing is swallowed.
               val retryTask = target as RetryTask
               val dialog = retryTask.value as PremiumDialog
               dialog.rewardListener.onRewarded(false)
               try {
                   dialog.dismissAllowingStateLoss()
               } catch (e: Exception) {
               }
           }
           17 -> {
               val retryTask = target as RetryTask
               val dialog = retryTask.value as WatermarkDialog
               // The callback fires before dismissal, and a failed dismiss is ignored.
               dialog.adState.onCallback()
               try {
                   dialog.dismissAllowingStateLoss()
               } catch (e: Exception) {
               }
           }
           18 -> {
               val fragment = target as CollageFilterFragment
               fragment.previewImage.setImageBitmap(fragment.cachedBitmap)
           }
           19 -> {
               val navigator = target as FragmentNavigator
               val fragmentHolder = navigator.holder as FragmentHolder
               val collageFragment = fragmentHolder.fragment as CollageFragment
               collageFragment.setState(LoadingState.SUCCESS)
           }
           20 -> {
               val dialog = target as TextInputDialog
               // The field is made focusable before requestFocus, so the focus request can
               // succeed.
               dialog.editText.setFocusableInTouchMode(true)
               dialog.editText.setFocusable(true)
               dialog.editText.requestFocus()

               try {
                   // A missing activity or input service throws NullPointerException from !!, and
                   // the keyboard is then skipped.
                   val imm: InputMethodManager? = dialog.getActivity()!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            if (!imm!!.showSoftInput(dialog.editText, InputMethodManager.SHOW_IMPLICIT)) {
                               // If the keyboard could not be shown yet, this retries after 200
                               // ms.
                               dialog.editText.postDelayed({ imm.showSoftInput(dialog.editText, InputMethodManager.SHOW_IMPLICIT) }, 200);
                            }
                } catch (ex: NullPointerException) {
                }
           }
           else -> {}
       }
    }
}
