/*
 * Bundles many unrelated callback roles into one object whose untyped payload holds the object
 * each role works on. Each override casts payload to the type its role needs, so a wrapper must
 * only be handed to a caller whose callbacks match that payload's type, or the cast throws
 * ClassCastException. The kind value is read only by isCurrentApp, where it picks between two
 * branches. showUpdateSnackbar is a plain method that builds and shows an update banner over the
 * activity held in payload.
 */
package app.dispatch2

import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.app.Dialog
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.collage.ui.ClickRouter
import app.retry.RetryTask
import app.collage.CollageTask
import app.collage.background.BackgroundSource
import app.collage.state.BaseFragment
import app.collage.state.ResultCallback
import app.collage.ImageSelectionListener
import app.injection.AppComponent
import app.locale.LanguageManager
import app.collage.background.StickerItemListener
import app.collage.StickerTextCallback
import app.watermark.WatermarkDialog
import com.google.android.material.snackbar.Snackbar
import com.ixvetec.collageeditor.MainActivity
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity
import com.melsara.group.wpic_ads.LoadingAdCallback
import com.melsara.group.wpic_ads.RewardedCallback
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import photo.frames.collage.editor.R
import java.util.Collections

/**
 * Multi-purpose callback; [kind] selects which role it plays and what [payload] holds.
 */
class TaggedWrapper : ResultCallback, AndroidInjector<Any?>,
    LoadingAdCallback, RewardedCallback, StickerTextCallback, OnApplyWindowInsetsListener {
    /**
     * Set once by either constructor; only isCurrentApp branches on it, and any value other than
     * 24 takes the RetryTask path there.
     */
    @JvmField
    val kind: Int
    /**
     * Left null by the one-argument constructor, so it must be assigned before any callback that
     * casts it runs.
     */
    @JvmField
    var payload: Any? = null

    constructor(v: Int) {
        this.kind = v
    }

    private fun noOp() {
    }

    /**
     * Neither argument is used; the call removes the collage view's last handled sticker from its
     * sticker list.
     */
    override fun applyStyle(textToDraw: BackgroundSource?, outPaint: TextPaint?) {
        val selectionlistener: ImageSelectionListener = payload as ImageSelectionListener
        selectionlistener.owner.binding.collageView.stickers.remove(
            selectionlistener.owner.binding.collageView.lastHandlingSticker
        )
    }

    override fun onResult() {
        (payload as BaseFragment).refreshData()
    }

    /**
     * The closing flag is set before the task is posted, so further cancels on the same session
     * skip the post while the flag stays true.
     */
    override fun onCancel() {
        val collageView = (payload as ImageSelectionListener).owner.binding.collageView
        val session = collageView.session
        if (session != null && !session.closing) {
            session.closing = true
            Handler(Looper.getMainLooper()).post(CollageTask(collageView, 0))
        }
    }

    /**
     * Kind 24 expects a BaseFragment payload; every other kind expects a RetryTask whose value is
     * a WatermarkDialog.
     */
    override fun isCurrentApp() {
        when (kind) {
            24 -> (payload as BaseFragment).initViews()
            else -> {
                val `object`: Any? = ((payload as RetryTask).value as WatermarkDialog).activity
                // The share step runs only when the dialog's activity is a MainActivity; otherwise
                // the call does nothing.
                if (`object` is MainActivity) {
                    `object`.shareInvite()
                }
            }
        }
    }

    fun showUpdateSnackbar() {
        val `object`: MainActivity = payload as MainActivity
        val tag = MainActivity.TAG
        // Snackbar.make looks up the closest CoordinatorLayout, or the content view, itself.
        val bo = Snackbar.make(`object`.findViewById<View>(android.R.id.content)!!, "", Snackbar.LENGTH_INDEFINITE)
        val finalSnackView = `object`.layoutInflater.inflate(R.layout.in_app_update_snack_bar, null)
        // Colour 0 is fully transparent ARGB, so only the inflated layout added below is visible.
        bo.view.setBackgroundColor(0)
        val snackbarLayout = bo.view as Snackbar.SnackbarLayout
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 57 dp become pixels by screen density, e.g.
        // 114 px at density 2.0.
        snackbarLayout.setPadding(
            0, 0, 0,
            TypedValue.applyDimension(1, 57.0f, `object`.resources.displayMetrics).toInt()
        )
        val refreshButton: TextView = finalSnackView.findViewById(R.id.refresh_button)!!
        val inAppUpdateTitle: TextView = finalSnackView.findViewById(R.id.in_app_update_title)!!
        val inAppUpdateSubtitle: TextView = finalSnackView.findViewById(R.id.in_app_update_subtitle)!!
        refreshButton.setText(LanguageManager.getLocalizedString(
            `object`,
            "updated_successfully_button"
        ))
        inAppUpdateTitle.setText(LanguageManager.getLocalizedString(
            `object`, "updated_successfully_title"
        ))
        inAppUpdateSubtitle.setText(LanguageManager.getLocalizedString(
            `object`, "updated_successfully_description"
        ))
        // The snackbar itself is handed to the click handler alongside the activity.
        refreshButton.setOnClickListener(ClickRouter(15, `object`, bo))
        // Index 0 places the custom view before the snackbar's own children in its layout.
        snackbarLayout.addView(finalSnackView, 0)
        bo.show()
    }

    /**
     * These ad callbacks have empty bodies; among the ad callbacks only onRewarded acts, whatever
     * its flag argument.
     */
    override fun onBannerFailToLoad() {
    }

    override fun onBannerLoadSuccess() {
    }

    override fun onFailToLoadInterstitial() {
    }

    override fun onFailToLoadRewarded() {
    }

    override fun onInterstitialDismiss() {
    }

    override fun onInterstitialLoad() {
    }

    override fun onInterstitialShow() {
    }

    override fun onNativeFailToLoad() {
    }

    override fun onNativeLoadSuccess() {
    }

    override fun onNativeOpenLoad() {
    }

    override fun onRewarded(rewarded: Boolean) {
        ((payload as RetryTask).value as WatermarkDialog).adState.onCallback()
    }

    /**
     * The argument must be a StickerActivity and payload an AppComponent, or the casts throw.
     */
    override fun inject(o: Any?) {
        val injectable: StickerActivity = o as StickerActivity
        val g: AppComponent = payload as AppComponent
        // The dispatching injector gets the component's injector map and an empty map as its
        // second argument.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(injectable, DispatchingAndroidInjector_Factory.newInstance<Any>(g.createInjectorMap() as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, Collections.emptyMap()))
        injectable.adsService = AppComponent.createAdsService(g)
        injectable.remoteConfig = g.createBillingHelper()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val decorView = (payload as Dialog).window!!.decorView
        val left = insets.systemWindowInsetLeft
        val right = insets.systemWindowInsetRight
        val bottom = insets.systemWindowInsetBottom
        // The top inset is replaced with 0 while left, right and bottom are kept, then applied
        // to the dialog's decor view. `window!!` throws if the dialog has no window.
        return ViewCompat.onApplyWindowInsets(decorView, insets.replaceSystemWindowInsets(left, 0, right, bottom))
    }

    /**
     * The only constructor that sets payload at creation time.
     */
    constructor(context: Any?, v: Int) {
        this.kind = v
        this.payload = context
    }
}
