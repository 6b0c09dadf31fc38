/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * fixes an integer kind plus two untyped objects, and onClick casts first and second to whatever
 * types that kind expects before acting on them. No state is shared between branches; each kind is
 * a self-contained handler. The caller must pair every kind with objects of matching types, or the
 * casts throw ClassCastException at click time. Any kind without its own branch, including 11, 12,
 * 13 and negatives, falls to the last branch, which treats the pair as an opacity adapter and
 * holder.
 */
package app.collage.ui

import com.google.android.material.snackbar.Snackbar
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.MultiAdapter
import app.collage.sticker.StickerViewHolder
import app.collage.state.LoadingState
import app.collage.sticker.ActionRunnable
import app.collage.sticker.VisibilityRunnable
import app.collage.background.RunnableTask
import app.frames.ui.FrameViewHolder
import app.gesture.GestureHelper
import app.home.EmptyAdCallback
import app.home.HomeCategoryAdapter
import app.language.LanguageAdapter
import app.language.LanguagesFragment
import app.locale.Callback
import app.locale.LanguageManager
import app.savedialog.SaveDialogFragment
import app.share.ShareAdapter
import app.sticker.StickerSaveHandler
import app.watermark.WatermarkDialog
import app.collage.adapters2.MarginAdapter
import app.collage.adapters2.OpacityAdapter
import app.category.FrameViewHolder as CategoryFrameViewHolder
import app.holders.MarginViewHolder
import app.holders.OpacityViewHolder
import app.callbacks.ContextResourceLoader
import debounce.Debouncer
import layoutstate.StateChecks
import thumbnails.ThumbnailHolder
import app.model.LanguageItem
import app.model.ShareTarget
import fendavia.ThumbnailCallback
import com.ixvetec.collageeditor.MainActivity
import com.ixvetec.collageeditor.models.Category
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity
import com.ixvetec.collageeditor.screens.home.FramesAdapter
import com.melsara.group.wpic_ads.AdsUtil
import com.melsara.group.wpic_ads.CustomAdModel
import com.melsara.group.wpic_ads.CustomAdServiceImpl
import com.melsara.group.wpic_ads.NetworksType
import photo.sticker.DialogCallback
import photo.sticker.PreventExitDialog

/**
 * Click listener shared by several views; [kind] selects which action runs on [first] and
 * [second].
 */
class ClickRouter(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    /**
     * Shows the watermark dialog for kind 3; first must be a StickerActivity and second the
     * dialog's Callback. Unlike kind 0, which goes through GestureHelper.addFragmentIfAbsent, this
     * calls show on the activity's fragment manager directly.
     */
    private fun showFragment(view: View) {
        val activity = first as StickerActivity
        // The dialog is constructed while holding the WatermarkDialog class lock, the same lock
        // kind 0 takes.
        val dialog = synchronized(WatermarkDialog::class.java) {
            WatermarkDialog(second as Callback)
        }
        dialog.show(activity.supportFragmentManager, "v6.c")
    }

    override fun onClick(view: View) {
        // Each branch does its own casts, so a wrong pairing is only detected here, when the view
        // is clicked, not when the router is built.
        when (kind) {
            // Kind 0 opens the watermark dialog from a DetailsFragment, using the host activity's
            // fragment manager.
            0 -> {
                val fragment = first as DetailsFragment
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val dialog = synchronized(WatermarkDialog::class.java) {
                    WatermarkDialog(second as Callback)
                }
                GestureHelper.addFragmentIfAbsent(fragmentManager, dialog, "v6.c")
            }

            // Kind 1 takes the holder from the earlier callback's target. It starts a new load of
            // path into imageView, with a fresh ThumbnailCallback built from the same holder and
            // path.
            1 -> {
                val holder = (first as ThumbnailCallback).target as ThumbnailHolder
                val path = second as String
                val callback = ThumbnailCallback(holder, false, path, 16)
                holder.imageLoader.load(
                    holder.imageView,
                    path,
                    "similar_thumb_loading",
                    callback
                )
            }

            // Kind 2 dismisses the dialog first and then fires onConfirm. Both are skipped when
            // the dialog is null, so such a click does nothing.
            2 -> {
                val dialog = (first as PreventExitDialog).dialog
                if (dialog != null) {
                    dialog.dismiss()
                    (second as DialogCallback).onConfirm()
                }
            }

            3 -> {
                showFragment(view)
            }

            // Kind 4 starts the sticker save flow from the sticker screen, with second as the save
            // dialog the handler works with.
            4 -> {
                val activity = first as StickerActivity
                val layout = activity.stateLayout
                // The click proceeds only when there is no state layout or StateChecks reports it
                // ready; otherwise it is ignored.
                if (layout == null || StateChecks.isReady(layout)) {
                    val saveHandler = StickerSaveHandler(activity, second as SaveDialogFragment)
                    // Without a loaded native ad, the save is deferred. The handler is parked in
                    // pendingCallback, the layout shows LOADING_BACKGROUND, and RunnableTask runs
                    // on the main thread 3000 ms later. With an ad loaded, the save runs at once.
                    if (!activity.adsService.hasNativeAdLoaded()) {
                        activity.pendingCallback = saveHandler
                        layout?.setState(LoadingState.LOADING_BACKGROUND)
                        Handler(Looper.getMainLooper()).postDelayed(RunnableTask(activity, 18), 3000L)
                    } else {
                        saveHandler.onCallback()
                    }
                }
            }

            // Kind 5: adapterPosition is negative when the holder is not bound to a position. Such
            // clicks, and clicks when the adapter has no listener, are dropped.
            5 -> {
                val viewHolder: StickerViewHolder = first as StickerViewHolder
                val pos: Int = viewHolder.adapterPosition
                if (pos >= 0 && viewHolder.adapter.listener != null) {
                    // The visibility change is posted to the main looper, while ActionRunnable
                    // runs on a new plain thread with the position captured at click time.
                    Handler(Looper.getMainLooper()).post(VisibilityRunnable(viewHolder, 0))
                    val action = ActionRunnable(viewHolder, second as View, pos, 0)
                    Thread(action).start()
                }
            }

            6 -> {
                // Kind 6 hides the premium badge before loading path into frameImage with a fresh
                // ContextResourceLoader for the same holder.
                val holder = (first as ContextResourceLoader).target as FrameViewHolder
                holder.premiumContainer.visibility = View.GONE
                val path = second as String
                val callback = ContextResourceLoader(holder, false, path, 7)
                holder.imageLoader.load(
                    holder.frameImage,
                    path,
                    "thumb_loading",
                    callback
                )
            }

            7 -> {
                val adapter = first as FramesAdapter
                val holder = second as CategoryFrameViewHolder
                // Kind 7: fake frames and custom-ad frames are not forwarded to onFrameSelected.
                if (!holder.frame.isFake() && !holder.frame.isCustomAd()) {
                    adapter.adListener.onFrameSelected(holder.frame, holder.adapterPosition)
                }
            }

            8 -> (first as HomeCategoryAdapter).listener.onCategorySelected(second as Category)
            // Kind 9 opens the app named by the custom ad model, using the clicked view's context.
            // Kind 8 forwards the category to the home adapter's listener.
            9 -> (second as CustomAdModel).openAppByPackageName(
                view.context,
                EmptyAdCallback()
            )

            10 -> {
                val languageAdapter: LanguageAdapter = first as LanguageAdapter
                val languagesFragment: LanguagesFragment = languageAdapter.listener as LanguagesFragment
                val language = second as LanguageItem
                // Picking the language already in use skips everything below, but the adapter is
                // still refreshed at the end.
                if (language.code != LanguageManager.currentLanguage) {
                    val code = language.code
                    MultiAdapter.getInstance().logToYandex("select_$code")
                    // The choice is stored under APP_SETTINGS_LANG before applyAppLanguage runs.
                    // The fragment then rebuilds its navigation bar and list.
                    languagesFragment.presenter.helper.putString("APP_SETTINGS_LANG", code)
                    LanguageManager.applyAppLanguage(languagesFragment.activity)
                    languagesFragment.setupNavigationBar(languagesFragment.binding)
                    languagesFragment.setupRecyclerView(languagesFragment.binding)
                    // The custom interstitial and the cached custom ad model are cleared before a
                    // new interstitial load is requested.
                    AdsUtil.setInterstitialAd(NetworksType.CUSTOM, null)
                    CustomAdServiceImpl.customAdModel = null
                    languagesFragment.adsService.loadInterstitial(
                        languagesFragment.activity,
                        0,
                        Debouncer(languagesFragment, 0, 9)
                    )
                    val mainActivity = languagesFragment.mainActivity as MainActivity
                    // Home content is reinitialized and categories reloaded only when the home
                    // fragment exists; postRestart runs in both cases.
                    if (mainActivity.homeFragment != null) {
                        mainActivity.appInitializer!!.initialize()
                        mainActivity.homeFragment!!.presenter.loadCategories()
                    }
                    (languagesFragment.mainActivity as MainActivity).postRestart()
                }
                // Runs for every language click, whether or not the language changed.
                languageAdapter.notifyDataSetChanged()
            }

            // Kinds 11 and 12 (the image picker's zoom and selected-strip clicks) wait for the picker screens,
            // which are not in the tree; they are left out.
            14 -> (first as ShareAdapter).listener.onItemSelected(second as ShareTarget)
            // Kind 15 completes the pending app update first and only then dismisses the snackbar
            // that offered it.
            15 -> {
                (first as MainActivity).appUpdateHelper!!.appUpdateManager().completeUpdate()
                (second as Snackbar).dismiss()
            }

            // Kind 16 resets the sliders from the adapter: allSlider takes innerMargin and
            // cornerSlider takes outerMargin.
            16 -> {
                (second as MarginViewHolder).allSlider.setValue((first as MarginAdapter).innerMargin)
                (second as MarginViewHolder).cornerSlider.setValue((first as MarginAdapter).outerMargin)
            }

            else -> (second as OpacityViewHolder).slider.setValue((first as OpacityAdapter).opacity.toFloat())
        }
    }
}
