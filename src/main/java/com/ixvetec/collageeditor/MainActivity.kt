/*
 * Hosts the app's main screen and drives its startup, navigation, ads, remote config, permission
 * prompts, rate dialogs and update checks. onCreate inflates the layout, wires the update helper
 * and permission launcher, resolves a two-letter country code and counts app entrances. It then
 * either fetches remote config or shows the no-network state, and starts ad-consent gathering.
 * initStartupFlow runs the prompts, shows the home fragment and starts the first ad loads;
 * onAdFlowFinished queues it on the UI thread. The nullable collaborator fields (remoteConfig,
 * appPreferences, adsService, fragmentNavigator, connectivityReceiver, appInitializer) are
 * dereferenced with !!, so each must be assigned before the method that uses it runs. onResume
 * re-registers the connectivity receiver, and onDestroy unregisters it.
 */
package com.ixvetec.collageeditor

import app.ads.DismissCallback
import app.ads.MultiTypeDelegate
import app.ads.RemoteConfig
import appupdate.AppUpdateHelper
import appupdate.AppUpdateResultCallback
import appupdate.NativeInitCallback
import dagger.android.support.DaggerAppCompatActivity
import app.network.BroadcastHandler
import tasks.ActivityHelper
import appupdate.LazyProvider
import appupdate.UpdateListener
import app.analytics.MultiAdapter
import app.prefs.AppPreferences
import com.ixvetec.collageeditor.base.ActivityEventListener
import com.ixvetec.collageeditor.base.BackPressHandler
import app.locale.BackPressedListener
import app.locale.LanguageManager
import app.sticker.ShowDialogRunnable
import app.gesture.GestureHelper
import app.frames.ui.HomeFragment
import app.connectivity.NetworkStatus
import helpers.ContextPair
import app.dispatch2.TaggedWrapper
import app.callbacks.NoOpAdCallback
import app.registry.ManifestRegistry
import app.collage.state.ActivityCallbacks
import app.collage.state.LoadingState
import app.category.CategoryFragment
import app.navigation.FragmentNavigator
import app.permission.NotificationPermissionDialog
import app.rate.RateDialogFragment
import app.permissions.EffectOptions
import ui.AdInitCallback
import ui.AdLoadCallback
import ui.AdLoadTask
import ui.FrameSelectionCallback
import ui.InterstitialDoneCallback
import ui.ProfileIdCallback
import ui.SuccessCallback
import photo.frames.collage.editor.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvetec.collageeditor.base.StateLayout
import com.ixvetec.collageeditor.models.Category
import com.ixvetec.collageeditor.models.Frame
import com.melsara.group.wpic_ads.AdsService
import com.melsara.group.wpic_ads.AdsUtil
import com.melsara.group.wpic_ads.DefaultAdCallback
import com.melsara.group.wpic_ads.GoogleMobileAdsConsentManager
import com.melsara.group.wpic_ads.NetworksType
import com.melsara.group.wpic_ads.RewardedAdType
import io.appmetrica.analytics.AppMetrica
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single activity whose fragments fill R.id.fragment_container; it also serves as the callback
 * target handed to the ad, update and dialog helpers.
 */
class MainActivity : DaggerAppCompatActivity(), ActivityCallbacks, ActivityEventListener, BackPressHandler {

    /**
     * Looked up from the layout in onCreate; getStateLayout and setLayoutState look it up again if
     * it is still null.
     */
    @JvmField var stateLayout: StateLayout? = null
    @JvmField var bannerFrame: FrameLayout? = null
    @JvmField var bottomNavigationView: BottomNavigationView? = null

    @JvmField var fragmentNavigator: FragmentNavigator? = null
    @JvmField var remoteConfig: RemoteConfig? = null
    @JvmField var adsService: AdsService? = null

    @JvmField var reviewManager: ContextPair? = null
    @JvmField var appPreferences: AppPreferences? = null
    @JvmField var dialogManager: GestureHelper? = null
    @JvmField var connectivityReceiver: NetworkStatus? = null
    @JvmField var appInitializer: ActivityHelper? = null
    @JvmField var homeFragment: HomeFragment? = null
    @JvmField var appUpdateHelper: AppUpdateHelper? = null
    @JvmField var activityLauncher: ActivityResultLauncher<String>? = null
    /**
     * Guards the pending-callback block at the end of onCreate: getAndSet(true) lets that block
     * run at most once per activity instance.
     */
    @JvmField val adsCallbackHandled = AtomicBoolean(false)
    @JvmField val adsRequested = AtomicBoolean(false)
    /**
     * Either run and cleared by that guarded block, or set there to a no-op callback when nothing
     * was waiting.
     */
    @JvmField var pendingAdCallback: DefaultAdCallback? = null
    @JvmField var consentManager: GoogleMobileAdsConsentManager? = null

    /** The connectivity monitor that the screens check the network through. */
    fun getNetworkSource(): NetworkStatus? = connectivityReceiver

    /**
     * Unlike setLayoutState, the cast throws if the view is not found, so callers get a non-null
     * layout or an exception.
     */
    fun getStateLayout(): StateLayout {
        if (stateLayout == null) {
            stateLayout = findViewById(R.id.state_layout)
        }
        return stateLayout as StateLayout
    }

    /**
     * Posting to the main looper runs the task after the current main-thread message finishes, not
     * inside the caller.
     */
    fun postRestart() {
        android.os.Handler(android.os.Looper.getMainLooper()).post(AdLoadTask(this, 2))
    }

    /**
     * Builds a fresh CategoryFragment for the category and swaps it into the container; the lock
     * on the class object only serializes construction with other code locking the same monitor.
     */
    fun showCategory(category: Category) {
        val navigator = fragmentNavigator
        val fragment = synchronized(CategoryFragment::class.java) {
            CategoryFragment(0).also { it.category = category }
        }
        navigator!!.replaceFragment(fragment, R.id.fragment_container)
    }

    /**
     * Opens a frame, showing an interstitial first when the click counter and ad timer allow it;
     * openCallback performs the actual open in every path.
     */
    fun openFrameWithAd(
        adType: Int,
        frame: Frame,
        frames: ArrayList<Frame>,
        categoryName: String
    ) {
        // When offline, nothing is logged or counted and the frame does not open.
        if (!NetworkStatus.connected) {
            stateLayout!!.setState(LoadingState.NO_NETWORK)
            return
        }
        MultiAdapter.getInstance().logToYandex(frame.getOpenEvent() ?: "", frame.getLogIdentifier(), "")
        val openCallback = FrameSelectionCallback(this, adType, frame, frames, categoryName)
        // A missing or non-positive interstitial_at_click disables click interstitials entirely
        // and the frame opens at once.
        val intValue = remoteConfig!!.getIntValue("interstitial_at_click")
        if (intValue != null && intValue > 0) {
            // Preloads one or two clicks ahead of the threshold: with interstitial_at_click = 5
            // and a non-custom provider, counter % 5 >= 3 loads at counts 3, 4, 8, 9; with the
            // custom provider only at 4, 9.
            val preloadOffset = if (AdsUtil.getCurrentInterstitialProvider() == NetworksType.CUSTOM.name) 1 else 2
            if (AppPreferences.interstitialCounter % intValue >= intValue - preloadOffset) loadInterstitial(0)
            appPreferences!!.recordFrame(
                frame,
                remoteConfig!!.allowAction("countClickFramesEnable")
            )
            // The counter is read again after recordFrame, so the show decision uses the value
            // recordFrame leaves behind.
            if (AppPreferences.interstitialCounter >= intValue) {
                if (adsService!!.timerIsReadyToShowInterstitial()) {
                    // The loading overlay covers the screen while the interstitial opens;
                    // InterstitialDoneCallback receives openCallback so the frame opens once the
                    // ad flow finishes.
                    getStateLayout().showLoading("frame_loading_text")
                    getStateLayout().startAnimation(NoOpAdCallback(3))
                    adsService!!.openInterstitialInterval(this, InterstitialDoneCallback(
                        this, false, openCallback, 23
                    )
                    )
                } else {
                    openCallback.onCallback()
                }
            } else {
                openCallback.onCallback()
            }
        } else {
            openCallback.onCallback()
        }
    }

    /**
     * The activity's NetworkStatus, which holds the ConnectivityManager the connection flag is read from.
     */
    fun showMainMenu(): NetworkStatus? = connectivityReceiver

    /**
     * Keeps the new fragment in homeFragment so other code can reach the current home screen.
     */
    fun showHomeFragment() {
        val fragment = synchronized(HomeFragment::class.java) {
            HomeFragment()
        }
        homeFragment = fragment
        fragmentNavigator!!.replaceFragment(fragment, R.id.fragment_container)
    }

    /**
     * Because onCreate already assigns bannerFrame, the lookup and visibility change here only run
     * if that earlier lookup found nothing.
     */
    fun loadBanner(index: Int) {
        if (bannerFrame == null) {
            bannerFrame = findViewById(R.id.banner_frame)
            bannerFrame!!.visibility = View.VISIBLE
        }
        // The third AdLoadCallback argument differs per ad kind in this class: 0 for banners, 1
        // for rewarded ads, 2 for interstitials.
        adsService!!.loadBanner(this, bannerFrame!!, true, index, AdLoadCallback(this, index, 0))
    }

    fun loadInterstitial(index: Int) {
        adsService!!.loadInterstitial(this, index, AdLoadCallback(this, index, 2))
    }

    /**
     * Points the RemoteConfig wrapper at the Firebase instance, applies the fetch settings, and
     * fetches only when the wrapper reports no earlier fetch.
     */
    fun fetchRemoteConfig() {
        val config = remoteConfig
        val callback = AdInitCallback(this, 5)
        val firebaseConfig = FirebaseRemoteConfig.getInstance()
        config!!.firebaseConfig = firebaseConfig
        // A new builder has a 60 s fetch timeout; the minimum fetch interval is set to an hour.
        val builder = FirebaseRemoteConfigSettings.Builder()
        builder.setMinimumFetchIntervalInSeconds(3600L)
        val settings = builder.build()
        // The settings are applied asynchronously and the fetch below does not wait for that task.
        firebaseConfig.setConfigSettingsAsync(settings)
        if (!config.isFetched) {
            // Both the completion and the failure listener report to the same AdInitCallback, so
            // it hears of every outcome.
            config.firebaseConfig.fetchAndActivate()
                .addOnCompleteListener(DismissCallback(0, config, callback))
                .addOnFailureListener(MultiTypeDelegate(callback, 0))
        }
    }

    /**
     * Opens the system details page for this package so the user can change permissions by hand.
     */
    fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory("android.intent.category.DEFAULT")
            data = Uri.parse("package:$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and
            // the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivity(intent)
    }

    /**
     * The action of the notification prompt that a screen shows after its image picker (dialog type 4): asks the system
     * for the permission, as the start's prompt does.
     */
    fun onInterstitialClosed() {
        AdInitCallback(this, 4).requestNotificationPermission()
    }

    /**
     * The listener is set before the update query starts so that results delivered through it have
     * a target; failure goes to the helper and success to a NativeInitCallback.
     */
    fun checkAppUpdate() {
        val updateHelper = appUpdateHelper!!
        updateHelper.listener = TaggedWrapper(this as Any, 18)
        val task = updateHelper.appUpdateManager().appUpdateInfo
        task.addOnFailureListener(MultiTypeDelegate(updateHelper, 2))
        val successCallback = NativeInitCallback(updateHelper, 8)
        task.addOnSuccessListener(UpdateListener(0, successCallback))
    }

    /**
     * Skipped once the fragment manager has saved its state, because fragment transactions cannot
     * be committed after that point.
     */
    fun shareInvite() {
        val fm = supportFragmentManager
        if (fm.isStateSaved) return
        // The localized text and the store link are concatenated with no separator, so any spacing
        // must come from the string itself.
        val url = LanguageManager.getLocalizedString(this, "invite_text") +
                "https://play.google.com/store/apps/details?id=photo.frames.collage.editor"
        android.os.Handler(android.os.Looper.getMainLooper()).post(ShowDialogRunnable(url, fm, 2))
    }

    /**
     * Null-safe counterpart of getStateLayout: if the view is missing, the state change is
     * silently skipped.
     */
    fun setLayoutState(state: LoadingState?) {
        if (stateLayout == null) {
            stateLayout = findViewById(R.id.state_layout)
        }
        stateLayout?.setState(state)
    }

    /**
     * Startup steps run after the ad flow: notification prompt, review info, rate dialogs, home
     * fragment, then the initial interstitial, rewarded and banner loads.
     */
    fun initStartupFlow() {
        // --- Notification Permission Check ---
        if (Build.VERSION.SDK_INT >= 33) {
            // On Android 13+ without POST_NOTIFICATIONS, the code picks one of three cases:
            // rationale allowed, first refusal (the stored flag still true), or later refusals.
            val settingsCallback = SuccessCallback(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // displayed_count is only read here, so this cap of two depends on the dialog
                    // side updating it.
                    if (getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE).getInt("displayed_count", 0) < 2) showNotificationPermissionDialog(this)
                } else if (getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE)
                        .getBoolean(Manifest.permission.POST_NOTIFICATIONS, true)) {
                    // The stored flag flips to false on first use, so this branch runs once per
                    // install and later refusals go to the settings branch.
                    val editor = getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE).edit()
                    editor.putBoolean(Manifest.permission.POST_NOTIFICATIONS, false)
                    editor.apply()
                    showNotificationPermissionDialog(this)
                } else {
                    if (getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE).getInt("displayed_count", 0) < 2) showNotificationPermissionDialog(this)
                    MultiAdapter.getInstance().logToYandex("NotificationDisable")
                    // The !! throws if displayed_settings_count is missing from remote config.
                    val intValue = remoteConfig!!.getIntValue("displayed_settings_count")!!
                    if (getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE).getInt("displayed_settings_count", 0) < intValue) {
                        val dialog = NotificationPermissionDialog.newInstance(this, 2, EffectOptions(settingsCallback, 7))
                        GestureHelper.addFragmentIfAbsent(supportFragmentManager, dialog, "NotificationsPermissionsDialog")
                        // The settings-dialog counter is written with commit, so it is persisted
                        // before the method goes on; e.g. a remote value of 2 allows two settings
                        // prompts in total.
                        val i2 = getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE).getInt("displayed_settings_count", 0) + 1
                        val editor = getSharedPreferences("pref_notifications_permissions_popup", MODE_PRIVATE).edit()
                        editor.putInt("displayed_settings_count", i2)
                        editor.commit()
                    }
                }
            } else {
                MultiAdapter.getInstance().logToYandex("NotificationEnable")
            }
        }

        // --- Review Manager (In-App Review) ---
        val review = AppUpdateHelper(this, this)
        // Queries review info through the helper's weakly held context; a success hands the result
        // back to the helper.
        ManifestRegistry.createReviewManager((review.contextRef as WeakReference<*>).get() as Context).appUpdateInfo
            .addOnSuccessListener(MultiTypeDelegate(review, 3))

        // --- Rate Dialog ---
        if (!remoteConfig!!.allowAction("new_rate") && remoteConfig!!.allowAction("show_rate")) {
            val dialogFragment = RateDialogFragment.create(false, false, false, appPreferences, remoteConfig, null)
            val openCount = appPreferences!!.getIntPref("OPEN_COUNT")
            if (openCount != 0) {
                // For OPEN_COUNT 1 to 4 the dialog needs three days since the last rate open; with
                // no stored time the epoch is used, so the gap is always large enough.
                if (openCount == 1 || openCount == 2 || openCount == 3 || openCount == 4) {
                    val lastRateOpen = Date(appPreferences!!.context.getSharedPreferences("frameKey", MODE_PRIVATE).getLong("LAST_RATE_OPEN_KEY", 0L))
                    if (TimeUnit.DAYS.convert(Math.abs(Date().time - lastRateOpen.time), TimeUnit.MILLISECONDS) >= 3) GestureHelper.addFragmentIfAbsent(supportFragmentManager, dialogFragment, "RATING")
                }
            } else if (appPreferences!!.getIntPref("APP_ENTRANCE_KEY") >= 3) {
                GestureHelper.addFragmentIfAbsent(supportFragmentManager, dialogFragment, "RATING")
            }
        }

        // --- Repeated Rate Logic ---
        val repeatedRateShown = appPreferences!!.getStringPref("isShowRepeatedRate")
        // The repeated prompt applies only to users marked as rating below four, and only until
        // isShowRepeatedRate is stored.
        if (repeatedRateShown.isBlank()) {
            val ratedBelow4 = appPreferences!!.getStringPref("inAppWasRatedBellow4")
            if (ratedBelow4.isNotBlank()) {
                // Every start counts toward the repeat, e.g. the third such start at least a day
                // after the last rate open shows it.
                appPreferences!!.putIntPref("APP_ENTRANCE_REPEAT_RATE_KEY", appPreferences!!.getIntPref("APP_ENTRANCE_REPEAT_RATE_KEY") + 1)
                val lastRateOpen = Date(appPreferences!!.context.getSharedPreferences("frameKey", MODE_PRIVATE).getLong("LAST_RATE_OPEN_KEY", 0L))
                if (TimeUnit.DAYS.convert(Math.abs(Date().time - lastRateOpen.time), TimeUnit.MILLISECONDS) >= 1 && appPreferences!!.getIntPref("APP_ENTRANCE_REPEAT_RATE_KEY") >= 3) {
                    GestureHelper.addFragmentIfAbsent(supportFragmentManager, RateDialogFragment.create(false, true, false, appPreferences, remoteConfig, null), "RATING")
                    // Storing the marker makes the repeated prompt show at most once.
                    appPreferences!!.putStringPref("isShowRepeatedRate", "isShowRepeatedRate")
                }
            }
        }

        // --- Home Fragment ---
        showHomeFragment()

        // --- Initial Interstitial Load ---
        if (remoteConfig!!.allowAction("load_interstitial_at_start")) loadInterstitial(0)

        // --- Initial Rewarded Load ---
        val firstRewardedAdModel = adsService!!.getFirstRewardedAdModel()
        // A rewarded ad is preloaded only when the first rewarded model exists and asks for
        // loading on start.
        if (firstRewardedAdModel != null) {
            if (firstRewardedAdModel.loadOnStart) adsService!!.loadRewarded(
                this,
                0,
                RewardedAdType.PREMIUM,
                AdLoadCallback(this, 0, 1)
            )
        }

        // --- Initial Banner Load ---
        if (remoteConfig!!.allowAction("enable_fixed_banner")) loadBanner(0)
    }

    /**
     * Request code 1991 with any result other than RESULT_OK (-1) is logged as cancelled when the
     * update helper has a listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val updateHelper = appUpdateHelper!!
        if (requestCode == 1991 && resultCode != -1 && updateHelper.listener != null) {
            println("onCancelled")
        }
        // Reloads the fixed banner when the registry's current screen matches this value and fixed
        // banners are enabled.
        if (ManifestRegistry.currentScreen == "w5.r" && remoteConfig!!.allowAction("enable_fixed_banner")) {
            loadBanner(0)
        }
    }

    /**
     * The active fragment is asked first; if it implements BackPressedListener and returns true,
     * the press is consumed and nothing is popped.
     */
    override fun onBackPressed() {
        var activeFragment: Fragment? = fragmentNavigator!!.currentFragment()
        // Falls back to the manager's last added fragment when the navigator reports none.
        if (activeFragment == null && supportFragmentManager.fragments.isNotEmpty()) {
            val fragments = supportFragmentManager.fragments
            // Fall back to the topmost fragment of the manager
            activeFragment = if (fragments != null && fragments.isNotEmpty()) fragments[fragments.size - 1] else null
        }
        if (activeFragment is BackPressedListener) {
            if (!(activeFragment as BackPressedListener).onBackPressed()) {
                fragmentNavigator!!.popFragment()
            }
        } else {
            fragmentNavigator!!.popFragment()
        }
    }

    /**
     * Order matters: the layout must be set before any findViewById, and the permission launcher
     * must be registered here, before the activity is started.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (bottomNavigationView == null) {
            bottomNavigationView = findViewById(R.id.bottom_navigation_view)
        }
        bottomNavigationView!!.setOnItemSelectedListener(NoOpAdCallback(5))

        stateLayout = findViewById(R.id.state_layout)
        bannerFrame = findViewById(R.id.banner_frame)
        bottomNavigationView = findViewById(R.id.bottom_navigation_view)

        val updateHelper = AppUpdateHelper()
        updateHelper.activity = this
        // Both lazies are created now but resolved only when the update manager or listener is
        // first used.
        updateHelper.appUpdateManagerLazy = lazy(LazyProvider(updateHelper, 0))
        updateHelper.updateListenerLazy = lazy(LazyProvider(updateHelper, 1))
        appUpdateHelper = updateHelper

        // Registers an activity result launcher
        activityLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), NoOpAdCallback(2))

        // country code init
        val defaultCountry = "md"
        var resolvedCountry = defaultCountry
        var resolved = false

        // Country order: SIM country, then network country (via AdsUtil for CDMA phones), then the
        // first configured locale, then "md"; only two-letter codes are accepted, e.g. SIM "" with
        // network "DE" gives "de".
        try {
            var tireSim = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

            if (tireSim != null) {
                val countryCodeIso = tireSim.simCountryIso
                if (countryCodeIso != null && countryCodeIso.length == 2) {
                    resolvedCountry = countryCodeIso.lowercase(Locale.getDefault())
                    resolved = true
                } else {
                    val countryNetwork = if (tireSim.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                        AdsUtil.getOperatorCountryCode()
                    } else {
                        tireSim.networkCountryIso
                    }

                    if (countryNetwork != null && countryNetwork.length == 2) {
                        resolvedCountry = countryNetwork.lowercase(Locale.getDefault())
                        resolved = true
                    }
                }
            }

            if (!resolved) {
                val localeCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val locales = resources.configuration.locales
                    if (!locales.isEmpty) locales.get(0).country else null
                } else {
                    @Suppress("DEPRECATION")
                    resources.configuration.locale.country
                }

                if (localeCountry != null && localeCountry.length == 2) {
                    resolvedCountry = localeCountry.lowercase(Locale.getDefault())
                }
            }
        } catch (ignored: Exception) {
        }

        countryCode = resolvedCountry

        // Counts every create, including recreation after a configuration change; the rate logic
        // reads this count.
        appPreferences!!.putIntPref("APP_ENTRANCE_KEY", appPreferences!!.getIntPref("APP_ENTRANCE_KEY") + 1)
        LanguageManager.applyAppLanguage(this)
        AppMetrica.requestStartupParams(this, ProfileIdCallback(this), java.util.List.of("appmetrica_device_id_hash"))
        appInitializer!!.initialize()

        if (appPreferences!!.getStringPref("FIRST_OPEN").isEmpty()) appPreferences!!.putStringPref("FIRST_OPEN", "FIRST_OPEN")

        // Offline, remote config is not fetched here; SuccessCallback is installed as the state
        // layout's retry listener instead.
        if (!NetworkStatus.connected) {
            setLayoutState(LoadingState.NO_NETWORK)
            stateLayout!!.setRetryRequestListener(SuccessCallback(this))
        } else {
            fetchRemoteConfig()
        }

        // Consent gathering reports to AdInitCallback type 2; the check below handles the case
        // where ads can already be requested.
        consentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext).also {
            it.gatherConsent(this, AdInitCallback(this, 2))
        }

        // If a callback was left waiting, it runs and is cleared; otherwise a no-op is stored so
        // the slot is no longer empty.
        if (consentManager?.canRequestAds() == true) {
            if (!adsCallbackHandled.getAndSet(true)) {
                val callback = pendingAdCallback
                if (callback != null) {
                    callback.onCallback()
                    pendingAdCallback = null
                } else {
                    pendingAdCallback = NoOpAdCallback(4)
                }
            }
        }
    }

    /**
     * Logs the close with the current screen, then unregisters the connectivity receiver; an
     * IllegalArgumentException from a receiver that is not registered is caught.
     */
    override fun onDestroy() {
        MultiAdapter.getInstance().logToYandex("appClosed", ManifestRegistry.currentScreen, ManifestRegistry.currentScreen)
        super.onDestroy()
        val receiver = connectivityReceiver!!.receiver as BroadcastHandler?
        if (receiver != null) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An exception from super.onResume is logged instead of being rethrown, so the update check
     * and receiver setup still run.
     */
    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            MultiAdapter.getInstance().logToYandex("onResume_main", e.message, "")
        }

        val updateHelper = appUpdateHelper!!
        val task = updateHelper.appUpdateManager().appUpdateInfo
        // Every resume re-queries update info and passes success to AppUpdateResultCallback.
        val resultCallback = AppUpdateResultCallback(updateHelper)
        task.addOnSuccessListener(UpdateListener(1, resultCallback))

        // Re-register the connectivity receiver
        val networkStatus = connectivityReceiver!!
        networkStatus.context = this
        // The previous receiver is unregistered before its replacement, so repeated resumes do not
        // stack registrations made through this field.
        val oldReceiver = networkStatus.receiver as BroadcastHandler?
        if (oldReceiver != null) {
            try {
                unregisterReceiver(oldReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        networkStatus.intentFilter = filter
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // The new receiver is stored on NetworkStatus before registration so onDestroy and the
        // next resume can find it.
        val newReceiver = BroadcastHandler(networkStatus, 1)
        networkStatus.receiver = newReceiver
        val registeredFilter = networkStatus.intentFilter as IntentFilter?
        if (registeredFilter != null) {
            try {
                registerReceiver(newReceiver, registeredFilter)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The ad start flow ends here, on whichever thread it ended; the startup steps run on the UI
     * thread.
     */
    fun onAdFlowFinished() {
        runOnUiThread { initStartupFlow() }
    }

    /**
     * Forces light mode; AppCompatDelegate applies this default across the whole app.
     */
    fun applyDefaultNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object {
        @JvmField
        val TAG: String = "MainActivity"

        /**
         * Empty until onCreate stores the resolved or default two-letter code.
         */
        @JvmField
        var countryCode: String = ""

        /**
         * Does nothing below Android 13; otherwise adds the dialog (type 1), whose action
         * AdInitCallback type 4 is the same one onInterstitialClosed runs.
         */
        @JvmStatic
        fun showNotificationPermissionDialog(activity: MainActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val dialog = NotificationPermissionDialog.newInstance(activity, 1, AdInitCallback(activity, 4))
                val fragmentManager = activity.supportFragmentManager
                GestureHelper.addFragmentIfAbsent(fragmentManager, dialog, "NotificationsPermissionsDialog")
            }
        }
    }
}
