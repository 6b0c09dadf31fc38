/*
 * Shows a save confirmation dialog that cannot be cancelled, whose title depends on the shared
 * selectedFrame and which hosts a native banner ad. Callers set the companion fields selectedFrame
 * and adsService before showing it. onCreateView reads selectedFrame to pick the title, onStart
 * sizes the window and loads the banner into nativeBannerFrame, onDestroyView clears
 * selectedFrame, and onDestroy releases the banner. Clicks on the OK label go to a ClickDispatcher
 * built with this fragment and kind 17.
 */
package app.savedialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import app.registry.ManifestRegistry
import app.collage.listeners.ClickDispatcher
import app.locale.LanguageManager
import debounce.Debouncer
import com.ixvetec.collageeditor.models.Frame
import com.melsara.group.wpic_ads.AdsService
import com.melsara.group.wpic_ads.NativeAdType
import photo.frames.collage.editor.R

class SaveDialogFragment : DialogFragment() {

    var saveTitle: TextView? = null
    var okButtonTitle: TextView? = null
    var nativeBannerFrame: FrameLayout? = null

    companion object {
        @JvmField
        var selectedFrame: Frame? = null
        @JvmField
        var adsService: AdsService? = null
    }

    var adHolder: SaveDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)
        // Together these stop the back key and taps outside the dialog from closing it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = getDialog()
        val window = dialog!!.window
        window?.setBackgroundDrawableResource(R.drawable.white_corner_background_24)

        val view = inflater.inflate(R.layout.save_dialog, container, false)
        initialise(view)
        okButtonTitle?.setOnClickListener(ClickDispatcher(this, 17))
        // okButtonTitle and saveTitle are asserted non-null, so the layout must contain both ids
        // or this throws.
        okButtonTitle!!.text = LanguageManager.getLocalizedString(context, "ok_save_dialog_title")
        saveTitle!!.text = LanguageManager.getLocalizedString(context, getSaveTitleValue())
        return view
    }

    private fun initialise(view: View) {
        okButtonTitle = view.findViewById(R.id.ok_button_title)
        saveTitle = view.findViewById(R.id.save_title_textview)
        nativeBannerFrame = view.findViewById(R.id.native_banner_frame)
    }

    private fun getSaveTitleValue(): String {
        // With no frame the collage title is used, a fake frame gives the photo title, and any
        // other frame gives the plain save title.
        val frameValue = selectedFrame ?: return "save_dialog_collage_title"
        return if (frameValue.isFake()) "save_dialog_photo_title" else  "save_dialog_title"
    }

    override fun onDestroy() {
        adsService?.destroyNativeBanner()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing the shared frame means a later dialog shown without setting it again falls back
        // to the collage title.
        selectedFrame = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // Width is 90% of the screen, for example 1080 px gives 972 px, and the height wraps the
        // content.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = getDialog()
        val window = dialog!!.window
        window?.setLayout(width, height)
                ManifestRegistry.logScreen("SaveDialog")

        // The banner loads only while an activity is attached, and a null adsService skips it.
        activity?.let { context ->
            adsService?.setupNativeBannerAd(NativeAdType.SAVE, context, nativeBannerFrame, 0, true, false, Debouncer(this, 0, 16))
        }
    }
}
