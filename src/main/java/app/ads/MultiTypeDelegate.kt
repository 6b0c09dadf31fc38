/*
 * Turns Play Core, Firestore, ad and dialog callbacks into one object whose integer kind decides
 * what each callback does with its untyped target. Update info (kind 3) leads to an in-app update
 * or an update dialog at most once a day, tracked as a seconds timestamp in shared preferences. A
 * category query (kind 16) becomes list items, with an optional ad configured in remote config,
 * which are pushed into the home screen's adapter. Each method casts target without checking, so
 * the kind given at construction must match the object passed.
 */
package app.ads

import appupdate.AppUpdateHelper
import com.google.firebase.firestore.QuerySnapshot
import app.frames.ui.HomeFragment
import app.frames.ui.CategoriesLoader
import app.frames.ui.FrameSelectionListener
import app.collage.state.LoadingState
import app.frames.ui.ShareSheetRunnable
import app.model.ListItem
import app.json.JsonParser
import app.share.DismissListener
import app.gesture.GestureHelper
import app.prefs.AppPreferences
import app.update.UpdateDialog
import app.collage.ui.AdCallbackHandler
import app.frames.ui.InterstitialCallback
import app.permissions.AdCompletionListener

import android.os.Handler
import android.os.Looper

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.ixvetec.collageeditor.MainActivity
import com.ixvetec.collageeditor.models.Category
import com.melsara.group.wpic_ads.BannerAdListModel
import com.melsara.group.wpic_ads.CustomAdModel
import com.melsara.group.wpic_ads.CustomAdServiceImpl
import com.melsara.group.wpic_ads.CustomAdType
import com.melsara.group.wpic_ads.DefaultAdCallback

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

// One callback object for many listener types; [kind] selects the behaviour and [target] is the object it works on.
class MultiTypeDelegate(@JvmField val target: Any?, @JvmField val kind: Int) : OnFailureListener,
    OnSuccessListener<Any?>, DismissListener, AdCompletionListener {

    // The notification prompt's action (the dialog that a picker's listener shows with this delegate).
    override fun requestNotificationPermission() = onAdClosed()

    fun onAdClosed() {
        // Every kind ends in the activity's request for the notification permission; they differ only in how the
        // activity is reached: 4 from the details screen's picker listener, the others (5, 14, 15) from home's.
        when (kind) {
            // The activity is read from the fragment at call time, so a detached fragment makes
            // this cast fail.
            4 -> ((target as AdCallbackHandler).fragment.activity as MainActivity).onInterstitialClosed()
            else -> ((target as InterstitialCallback).owner.activity as MainActivity).onInterstitialClosed()
        }
    }

    override fun onDismiss() {
        val fragment = target as HomeFragment
        // Posting to the main looper runs the share sheet on the UI thread, after this dismiss
        // callback has returned.
        Handler(Looper.getMainLooper()).post(ShareSheetRunnable(fragment, 2))
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            // Kind 0 runs the default ad callback before printing, so the fallback still happens
            // even though the error itself is only logged.
            0 -> {
                (target as DefaultAdCallback).onCallback()
                println(exception.localizedMessage)
            }
            else -> {
                val loader = target as AppUpdateHelper
                // Any other kind treats target as the update helper. The failure is printed only
                // when a listener is set and is otherwise dropped.
                if (loader.listener != null) {
                    println("onFailure")
                }
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            3 -> {
                // Kind 3 wants an update only when the availability code is 2 and an immediate
                // update is allowed. Failing either check clears shouldUpdate.
                val updateInfo = value as AppUpdateInfo
                val updateHelper = target as AppUpdateHelper
                val availability = updateInfo.updateAvailability()
                var shouldUpdate = true
                val isUpdateAvailable = availability == 2
                val isImmediateAllowed =
                    updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                if (!isUpdateAvailable || !isImmediateAllowed) {
                    shouldUpdate = false
                }
                // The activity is held weakly. If it has been collected, nothing happens and no
                // timestamp is written.
                val updateView = (updateHelper.viewReference as WeakReference<*>).get()
                if (updateView != null) {
                    val mainActivity = updateView as MainActivity
                    // The time is in seconds, the same unit as the stored LAST_UPDATE_KEY, which
                    // the one-day comparison below relies on.
                    val now = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000L
                    // A stored 0 means no prompt has been recorded, so the first wanted update is
                    // offered at once. A 0 with no update wanted falls to the else branch, where
                    // shouldUpdate is false and nothing happens.
                    if (mainActivity.appPreferences!!.context.getSharedPreferences("frameKey", 0)
                            .getLong("LAST_UPDATE_KEY", 0L) == 0L && shouldUpdate
                    ) {
                        val context = mainActivity.appPreferences!!.context
                        if (context != null) {
                            val editor = context.getSharedPreferences("frameKey", 0).edit()
                            editor.putLong("LAST_UPDATE_KEY", now)
                            // commit writes synchronously before the prompt is shown, so a later
                            // callback sees the new stamp.
                            editor.commit()
                        }
                        // Remote config chooses between the activity's update check and the
                        // fallback UpdateDialog, which is added under a fixed tag.
                        if (mainActivity.remoteConfig!!.allowAction("in_app_update")) {
                            mainActivity.checkAppUpdate()
                        } else {
                            GestureHelper.addFragmentIfAbsent(
                                mainActivity.supportFragmentManager,
                                UpdateDialog(),
                                "UpdatePopupDialog"
                            )
                        }
                    } else {
                        val reviewManager = mainActivity.reviewManager
                        val currentTime = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000L
                        val lastUpdate = (reviewManager!!.preferences as AppPreferences).context.getSharedPreferences(
                            "frameKey", 0
                        ).getLong(
                            "LAST_UPDATE_KEY", 0L
                        )
                        // 86400 seconds is one day. With a stored 1000, a time of 87399 skips the
                        // prompt, while 87400 restamps and prompts.
                        if (shouldUpdate && currentTime >= lastUpdate + 86400) {
                            val context = mainActivity.appPreferences!!.context
                            if (context != null) {
                                val editor = context.getSharedPreferences("frameKey", 0).edit()
                                editor.putLong("LAST_UPDATE_KEY", now)
                                editor.commit()
                            }
                            if (mainActivity.remoteConfig!!.allowAction("in_app_update")) {
                                mainActivity.checkAppUpdate()
                            } else {
                                GestureHelper.addFragmentIfAbsent(
                                    mainActivity.supportFragmentManager,
                                    UpdateDialog(),
                                    "UpdatePopupDialog"
                                )
                            }
                        }
                    }
                }
            }
            16 -> {
                // Kind 16 builds the home list from a category query. A null or empty result
                // leaves both the adapter and the loading state untouched.
                val queryResult = value as QuerySnapshot?
                val presenter = target as CategoriesLoader
                if (queryResult != null && !queryResult.getDocuments().isEmpty()) {
                    val items = ArrayList<ListItem>()
                    for (document in queryResult.getDocuments()) {
                        val category = Category.parse(document)
                        // Documents that fail to parse or are not visible are skipped, and the
                        // rest keep the query's order.
                        if (category != null && category.isVisible()) {
                            items.add(ListItem(category))
                        }
                    }
                    val remoteConfig = presenter.localizer
                    // The custom ad, if any, is appended after all categories.
                    if (remoteConfig.allowAction("show_home_category_custom_ad")) {
                        val json = remoteConfig.getStringValue("home_category_custom_ad")
                        var customAd: CustomAdModel? = null
                        // Any exception while parsing or looking up the ad is swallowed, which
                        // leaves customAd null so the categories still show without it.
                        try {
                            val bannerAdList = JsonParser().parse(BannerAdListModel::class.java, json) as BannerAdListModel
                            val customAdByType = CustomAdServiceImpl.getCustomAdByType(
                                remoteConfig.context,
                                bannerAdList,
                                CustomAdType.HOME_CATEGORY
                            )
                            if (customAdByType != null) {
                                customAd = customAdByType.getCustomAd()
                            }
                        } catch (ignored: Exception) {
                        }
                        if (customAd != null) {
                            items.add(ListItem(customAd))
                        }
                    }
                    // The listener is refreshed from the presenter's current view before each use.
                    // If the view is gone, the previously stored listener is used, and if neither
                    // exists the built items are discarded.
                    val attachedView = presenter.view
                    if (attachedView != null) {
                        presenter.listener = attachedView as FrameSelectionListener
                    }
                    if (presenter.listener != null) {
                        if (attachedView != null) {
                            presenter.listener = attachedView as FrameSelectionListener
                        }
                        val homeView = presenter.listener
                        (homeView as HomeFragment).setState(LoadingState.SUCCESS)
                        val currentView = presenter.view
                        if (currentView != null) {
                            presenter.listener = currentView as FrameSelectionListener
                        }
                        val fragment = presenter.listener as HomeFragment
                        // The adapter's content is replaced with the new list rather than merged
                        // into it.
                        fragment.categoryAdapter.replaceItems(items, fragment.getMainActivity())
                    }
                }
            }
        }
    }
}
