/*
 * Serves banner, interstitial, rewarded and native ads through the Google Mobile Ads SDK's Ad
 * Manager classes, and keeps several mediation SDKs' GDPR consent in step. Each setup call first
 * runs the consent gate in showGatherConsent, then waits in initAdManagerAds, which starts
 * MobileAds.initialize once and queues callers until onMobileAdsInitialized runs them; only after
 * both gates does a load method request an ad. Loaded full-screen ads and load-in-progress flags
 * live in AdsUtil under NetworksType.AD_MANAGER, so the show methods read what the load callbacks
 * stored and clear it once the ad is shown or fails. The cached native ad, the init flags and the
 * callback queue are companion fields shared by every instance. The companion's @JvmStatic
 * functions expose private steps such as loadBannerView, loadRewarded and loadNativeBannerAd to
 * code outside the class.
 */
package com.melsara.group.wpic_ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import consent.ConsentStore

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the app Context, used to create banner views and to pass to the MBridge SDK, and a
 * LogService that receives every load, show, failure and error event.
 */
internal class AdManagerAdServiceImpl(
    private val mContext: Context,
    private val logService: LogService,
) : AdManagerAdService {

    /**
     * Consent manager for this context; its canRequestAds() decides both whether showGatherConsent
     * skips the consent form and whether loadBanner goes on to request a banner.
     */
    private val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(mContext)
    /**
     * Runs the consent gate first; the BannerInitCallback built from this service and the banner
     * arguments is the NetworkInitCallback that continues once the gate finishes.
     */
    override fun setupBannerAd(
        activity: Activity,
        adModel: BannerAdModel,
        needReload: Boolean,
        root: FrameLayout,
        isCollapsible: Boolean,
        callBack: LoadingAdCallback
    ) {
        showGatherConsent(activity, BannerInitCallback(this, activity, adModel, root, callBack, 1))
    }

    /**
     * Goes on to SDK initialization only when consent allows requesting ads; otherwise it logs and
     * returns without calling callBack, so the caller receives no failure event. The
     * BannerInitCallback passed to initAdManagerAds carries both callbacks so the view can be
     * built after init completes.
     */
    fun loadBanner(
        activity: Activity,
        adModel: BannerAdModel,
        root: FrameLayout,
        callBack: LoadingAdCallback,
        callback: DefaultAdCallback?
    ) {
        if (googleMobileAdsConsentManager.canRequestAds()) {
            val onInitializationCompleteListener = BannerInitCallback(this, adModel, callBack, root, callback)
            initAdManagerAds(activity, onInitializationCompleteListener)
        } else {
            logService.logToYandex(
                "ad_manager_error", "Can't request ads",
                "Can't request ads"
            )
        }
    }

    private fun loadBannerView(
        adModel: BannerAdModel,
        root: FrameLayout,
        callBack: LoadingAdCallback,
        callback: DefaultAdCallback?
    ) {
        if (mContext != null && adModel != null) {
            // A fixed example slot replaces the configured adModel.slot whenever WpicAds.TEST_ADS
            // is on.
            var slot: String?
            if (WpicAds.TEST_ADS) {
                slot = "/6499/example/banner"
            } else {
                slot = adModel.slot
            }
            // A null or empty slot is reported to callBack as a banner failure without creating
            // any view.
            if (AdsUtil.isNotNullOrEmpty(slot)) {
                // A RuntimeException while creating or loading the banner view is logged and
                // turned into onBannerFailToLoad, so the caller always hears of this failure.
                try {
                    buildAdManagerView(root, slot!!, callBack, callback)
                } catch (e: RuntimeException) {
                    logService.logToYandex(
                        "ad_manager_error",
                        "buildAdManagerView ${e.message}",
                        "buildAdManagerView ${e.message}"
                    )
                    callBack.onBannerFailToLoad()
                }

            } else {
                logService.logToYandex(
                    "ad_manager_error",
                    "banner slot empty banner",
                    "banner slot empty banner"
                )
                callBack.onBannerFailToLoad()
            }
        } else {
            logService.logToYandex(
                "ad_manager_error",
                "mContext == null || adModel == null banner",
                "mContext == null || adModel == null banner"
            )
            callBack.onBannerFailToLoad()
        }
    }

    /**
     * Creates a fresh standard-size banner for adUnitId and requests it; the view is attached to
     * the FrameLayout only in onAdLoaded, so a failed request never removes a banner already on
     * screen.
     */
    private fun buildAdManagerView(
        view: FrameLayout,
        adUnitId: String,
        callBack: LoadingAdCallback,
        defaultCallback: DefaultAdCallback?
    ) {
        val adManagerAdView = AdManagerAdView(mContext)
        adManagerAdView.setAdUnitId(adUnitId)
        adManagerAdView.setAdSize(AdSize.BANNER)
        adManagerAdView.loadAd(AdManagerAdRequest.Builder().build())
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            // The failed view is destroyed. When a defaultCallback was supplied it takes over the
            // failure and callBack is not told; without one, callBack gets onBannerFailToLoad.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                logService.logToYandex("admanager_banner_failed", adError.message, "")
                adManagerAdView.destroy()
                super.onAdFailedToLoad(adError)
                if (defaultCallback != null) {
                    defaultCallback.onCallback()
                } else {
                    callBack.onBannerFailToLoad()
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                // Banners already in the container are destroyed before removeAllViews so their
                // SDK resources are released; other child views are only removed. The new banner
                // then becomes the only child.
                for (i in 0 until view.childCount) (view.getChildAt(i) as? AdManagerAdView)?.destroy()
                view.removeAllViews()
                view.addView(adManagerAdView)
                logService.logToYandex("admanager_banner_loaded")
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                // onAdOpened is the event logged as a banner show here.
                logService.logToYandex("admanager_banner_show")
                super.onAdOpened()
            }
        }
    }

    /**
     * Rewarded setup through a NetworkAdInitDispatcher built with this service once the consent
     * gate finishes; the companion's loadAdOnInit runs loadRewarded with no default callback.
     */
    override fun setupRewardedAd(
        activity: Activity,
        adModel: AdModel,
        needReload: Boolean,
        callBack: LoadingAdCallback
    ) {
        showGatherConsent(activity, NetworkAdInitDispatcher(this, activity, adModel, callBack, 0))
    }

    /**
     * Variant with a fallback: after consent, loadRewarded runs with defaultAddCallBack, which
     * later takes over show failures from callBack.
     */
    override fun setupRewardedAd(
        activity: Activity,
        adModel: AdModel,
        callBack: LoadingAdCallback,
        defaultAddCallBack: DefaultAdCallback?
    ) {
        showGatherConsent(activity, object : NetworkInitCallback {
            override fun onInitSuccess() {
                loadRewarded(activity, adModel, callBack, defaultAddCallBack)
            }
        })
    }

    /**
     * Consent and SDK initialization are separate gates, so the load itself runs inside an init
     * callback; that callback runs at once when the SDK is already initialized, otherwise after
     * onMobileAdsInitialized.
     */
    private fun loadRewarded(
        activity: Activity,
        adModel: AdModel,
        callBack: LoadingAdCallback,
        defaultAddCallBack: DefaultAdCallback?
    ) {
        val initializationCompleteCallback = object : NetworkInitCallback {
            override fun onInitSuccess() {
                // A rewarded load already in flight for this network makes the call return at
                // once, so overlapping setups never fire two requests; no callback is invoked in
                // that case.
                if (AdsUtil.getIsRewardedLoadRunning(NetworksType.AD_MANAGER)) return
                if (activity != null && adModel != null) {
                    // When a rewarded ad is already stored, nothing is loaded and callBack hears
                    // nothing either.
                    if (!isRewardedReady(activity)) {
                        val slot =
                            if (WpicAds.TEST_ADS) "/6499/example/rewarded-video" else adModel.slot
                        if (AdsUtil.isNotNullOrEmpty(slot)) {
                            // The running flag and current provider are set before the request so
                            // the guard above sees this network as busy; each load outcome in
                            // buildRewardedCallback clears the flag again.
                            AdsUtil.setRewardedLoadRunning(NetworksType.AD_MANAGER, true)
                            AdsUtil.setCurrentRewardedProvider(NetworksType.AD_MANAGER)

                            val adRequest = AdManagerAdRequest.Builder().build()

                            RewardedAd.load(
                                activity,
                                slot,
                                adRequest,
                                buildRewardedCallback(callBack, defaultAddCallBack)
                            )
                        } else {
                            logService.logToYandex(
                                "ad_manager_error",
                                "isNotNullOrEmpty rewarded",
                                "isNotNullOrEmpty rewarded"
                            )
                            callBack.onFailToLoadRewarded()
                        }
                    }
                } else {
                    logService.logToYandex(
                        "ad_manager_error",
                        "activity == null || adModel == null rewarded",
                        "activity == null || adModel == null rewarded"
                    )
                    callBack.onFailToLoadRewarded()
                }
            }
        }

        initAdManagerAds(activity, initializationCompleteCallback)
    }

    /**
     * Builds the load callback that moves a loaded rewarded ad into AdsUtil and reports the result
     * to callBack, with defaultCallback as the alternate target for show failures.
     */
    private fun buildRewardedCallback(
        callBack: LoadingAdCallback,
        defaultCallback: DefaultAdCallback?
    ): RewardedAdLoadCallback {
        return object : RewardedAdLoadCallback() {
            /**
             * On load failure the flag is cleared and the stored ad emptied, so isRewardedReady
             * returns false and the next setup call may request again.
             */
            override fun onAdFailedToLoad(adError: LoadAdError) {
                logService.logToYandex("admanager_rewarded_failed", adError.message, "")
                AdsUtil.setRewardedLoadRunning(
                    NetworksType.AD_MANAGER,
                    false
                )
                AdsUtil.setRewardedAd(
                    NetworksType.AD_MANAGER,
                    null
                )
                super.onAdFailedToLoad(adError)
                callBack.onFailToLoadRewarded()
            }

            override fun onAdLoaded(ad: RewardedAd) {
                logService.logToYandex("admanager_rewarded_loaded")
                super.onAdLoaded(ad)
                // Show-time handlers attached at load time; showRewarded assigns its own
                // FullScreenContentCallback before showing, and since the property holds a single
                // callback, that assignment replaces this one.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // Dismissal only clears the running flag; the stored ad was already
                        // emptied when the ad was shown.
                        AdsUtil.setRewardedLoadRunning(
                            NetworksType.AD_MANAGER,
                            false
                        )
                        callBack.onInterstitialDismiss()
                    }

                    // Show failure clears both the flag and the stored ad and, as for banners,
                    // hands the failure to defaultCallback when one exists, else to
                    // callBack.onFailToLoadRewarded.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AdsUtil.setRewardedLoadRunning(
                            NetworksType.AD_MANAGER,
                            false
                        )
                        AdsUtil.setRewardedAd(
                            NetworksType.AD_MANAGER,
                            null
                        )
                        super.onAdFailedToShowFullScreenContent(adError)
                        if (defaultCallback != null) {
                            defaultCallback.onCallback()
                        } else {
                            callBack.onFailToLoadRewarded()
                        }
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    // Once shown, the ad object is dropped from AdsUtil so the same rewarded ad is
                    // never shown twice.
                    override fun onAdShowedFullScreenContent() {
                        AdsUtil.setRewardedLoadRunning(
                            NetworksType.AD_MANAGER,
                            false
                        )
                        AdsUtil.setRewardedAd(
                            NetworksType.AD_MANAGER,
                            null
                        )
                        super.onAdShowedFullScreenContent()
                        callBack.onInterstitialShow()
                    }
                }
                // The ad is stored only after its content callback is attached, and
                // callBack.onInterstitialLoad, the same hook interstitials use, then signals that
                // a rewarded ad is ready.
                AdsUtil.setRewardedLoadRunning(
                    NetworksType.AD_MANAGER,
                    false
                )
                AdsUtil.setRewardedAd(
                    NetworksType.AD_MANAGER,
                    ad
                )
                callBack.onInterstitialLoad()
            }
        }
    }

    /**
     * Interstitial chain: consent gate, then setupInterstitialAdAfterInit, which waits for SDK
     * init, then loadInterstitialAfterInit, which issues the request.
     */
    override fun setupInterstitialAd(
        activity: Activity,
        adModel: AdModel,
        needReload: Boolean,
        callBack: LoadingAdCallback,
        defaultAddCallBack: DefaultAdCallback?
    ) {
        showGatherConsent(activity, object : NetworkInitCallback {
            override fun onInitSuccess() {
                setupInterstitialAdAfterInit(
                    activity,
                    adModel,
                    callBack,
                    defaultAddCallBack
                )
            }
        })
    }

    private fun setupInterstitialAdAfterInit(
        activity: Activity,
        adModel: AdModel,
        callBack: LoadingAdCallback,
        defaultAddCallBack: DefaultAdCallback?
    ) {
        val initializationCompleteCallback = object : NetworkInitCallback {
            override fun onInitSuccess() {
                loadInterstitialAfterInit(activity, adModel, callBack, defaultAddCallBack)
            }

        }
        initAdManagerAds(activity, initializationCompleteCallback)
    }

    private fun loadInterstitialAfterInit(
        activity: Activity,
        adModel: AdModel,
        callBack: LoadingAdCallback,
        defaultAddCallBack: DefaultAdCallback?
    ) {
        // Same guards as rewarded: an in-flight load or an already stored interstitial makes this
        // return without invoking any callback.
        if (AdsUtil.getIsInterstitialLoadRunning(NetworksType.AD_MANAGER)) return
        if (activity != null && adModel != null) {
            if (!isInterstitialReady(activity)) {
                // TEST_ADS swaps in a fixed example interstitial slot, as for banners and rewarded
                // ads.
                val slot =
                    if (WpicAds.TEST_ADS) "/6499/example/interstitial" else adModel.slot
                if (AdsUtil.isNotNullOrEmpty(slot)) {
                    // Marks the load busy and this network as the current interstitial provider
                    // before the asynchronous request; buildFullScreenCallback clears the flag on
                    // success and on failure.
                    AdsUtil.setInterstitialLoadRunning(NetworksType.AD_MANAGER, true)
                    AdsUtil.setCurrentInterstitialProvider(NetworksType.AD_MANAGER)
                    val adRequest = AdManagerAdRequest.Builder().build()
                    AdManagerInterstitialAd.load(
                        activity,
                        slot,
                        adRequest,
                        buildFullScreenCallback(callBack, defaultAddCallBack)
                    )
                } else {
                    logService.logToYandex(
                        "ad_manager_error",
                        "isNotNullOrEmpty interstitial",
                        "isNotNullOrEmpty interstitial"
                    )
                    callBack.onFailToLoadInterstitial()
                }
            }
        } else {
            logService.logToYandex(
                "ad_manager_error",
                "activity == null || adModel == null interstitial",
                "activity == null || adModel == null interstitial"
            )
            callBack.onFailToLoadInterstitial()
        }
    }

    /**
     * Builds the interstitial load callback that stores the loaded ad in AdsUtil and reports load,
     * show and dismiss events to callBack; show failures go to defaultCallback only.
     */
    private fun buildFullScreenCallback(
        callBack: LoadingAdCallback,
        defaultCallback: DefaultAdCallback?
    ): AdManagerInterstitialAdLoadCallback {
        return object : AdManagerInterstitialAdLoadCallback() {
            /**
             * Load failure empties the stored ad and clears the running flag before notifying
             * callBack, so a retry started from onFailToLoadInterstitial passes the guards.
             */
            override fun onAdFailedToLoad(adError: LoadAdError) {
                logService.logToYandex("admanager_interstitial_failed", adError.message, "")
                AdsUtil.setInterstitialAd(
                    NetworksType.AD_MANAGER,
                    null
                )
                super.onAdFailedToLoad(adError)
                AdsUtil.setInterstitialLoadRunning(
                    NetworksType.AD_MANAGER,
                    false
                )
                callBack.onFailToLoadInterstitial()
            }

            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                logService.logToYandex("admanager_interstitial_loaded")
                super.onAdLoaded(ad)
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    // Dismissal leaves AdsUtil untouched; onAdShowedFullScreenContent already
                    // emptied the stored ad.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        callBack.onInterstitialDismiss()
                    }

                    // Show failure drops the ad and clears the flag, but only defaultCallback,
                    // when present, is told; callBack receives nothing on this path.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AdsUtil.setInterstitialAd(
                            NetworksType.AD_MANAGER,
                            null
                        )
                        super.onAdFailedToShowFullScreenContent(adError)
                        AdsUtil.setInterstitialLoadRunning(
                            NetworksType.AD_MANAGER,
                            false
                        )
                        defaultCallback?.onCallback()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        AdsUtil.setInterstitialAd(
                            NetworksType.AD_MANAGER,
                            null
                        )
                        super.onAdShowedFullScreenContent()
                        callBack.onInterstitialShow()
                    }
                }
                // The ad is stored before callBack is told, so isInterstitialReady already returns
                // true inside onInterstitialLoad; the running flag is cleared only afterwards.
                AdsUtil.setInterstitialAd(
                    NetworksType.AD_MANAGER,
                    ad
                )
                callBack.onInterstitialLoad()
                AdsUtil.setInterstitialLoadRunning(
                    NetworksType.AD_MANAGER,
                    false
                )
            }
        }
    }

    /**
     * Worked case: three calls arrive before init finishes; each callback is queued, only the
     * first getAndSet sees false and posts AdTaskRunnable to the UI thread, and
     * onMobileAdsInitialized later runs all three in order. A call after init runs its callback
     * immediately on the caller's thread.
     */
    override fun initAdManagerAds(activity: Activity, callback: NetworkInitCallback) {
        if (activity == null) {
            return
        }
        if (isMobileAdsInitialized.get()) {
            callback.onInitSuccess()
            return
        }
        // Callbacks are queued; only the first caller starts SDK initialization.
        initCallbacks.add(callback)
        // getAndSet checks and claims in one atomic step, so only one caller ever gets false and
        // starts initialization.
        val initializeAlreadyCalled = isMobileAdsInitializeCalled.getAndSet(true)
        if (initializeAlreadyCalled) {
            return
        }
        // SDK start is posted to the UI thread through an AdTaskRunnable that holds this service
        // and the activity.
        activity.runOnUiThread(AdTaskRunnable(0, this, activity))
    }

    /**
     * Ready means the shared AdsUtil slot holds an AdManagerInterstitialAd; null, or an object
     * another network stored there, gives false.
     */
    override fun isInterstitialReady(activity: Activity): Boolean {
        return AdsUtil.getInterstitialAd(NetworksType.AD_MANAGER) is AdManagerInterstitialAd
    }

    /**
     * Same type test for rewarded: only a stored RewardedAd counts as ready.
     */
    override fun isRewardedReady(activity: Activity): Boolean {
        return AdsUtil.getRewardedAd(NetworksType.AD_MANAGER) is RewardedAd
    }

    /**
     * Every outcome reports onRewarded(true) — not ready, show failure and dismissal alike — so
     * the caller continues whether or not the ad appeared; onInterstitialShow.onShowAd fires only
     * on dismissal. The callback assigned here replaces the one from buildFullScreenCallback, so
     * callBack's show and dismiss hooks do not run for this display.
     */
    override fun showInterstitial(
        activity: Activity,
        rewardedCallback: RewardedCallback,
        onInterstitialShow: OnInterstitialShow
    ) {
        val interstitialAd = AdsUtil.getInterstitialAd(NetworksType.AD_MANAGER)
        val iad = interstitialAd as? AdManagerInterstitialAd
        val fsAd = iad
        if (isInterstitialReady(activity)) {
            fsAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onInterstitialShow.onShowAd()
                    super.onAdDismissedFullScreenContent()
                    AdsUtil.setInterstitialLoadRunning(
                        NetworksType.AD_MANAGER,
                        false
                    )
                    rewardedCallback.onRewarded(true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    logService.logToYandex(
                        "admanager_interstitial_fail_display",
                        adError.message,
                        ""
                    )
                    // On show failure the ad is dropped so isInterstitialReady turns false and a
                    // new load can be requested.
                    AdsUtil.setInterstitialAd(
                        NetworksType.AD_MANAGER,
                        null
                    )
                    AdsUtil.setInterstitialLoadRunning(
                        NetworksType.AD_MANAGER,
                        false
                    )
                    rewardedCallback.onRewarded(true)
                }

                override fun onAdShowedFullScreenContent() {
                    AdsUtil.setInterstitialAd(
                        NetworksType.AD_MANAGER,
                        null
                    )
                    logService.logToYandex("admanager_interstitial_show")
                    AdsUtil.setInterstitialLoadRunning(
                        NetworksType.AD_MANAGER,
                        false
                    )
                    super.onAdShowedFullScreenContent()
                }
            }
            // Display is posted to the UI thread via AdActivityRunnable with the stored object;
            // the companion's showAdOnActivity is the step that casts such an object to
            // AdManagerInterstitialAd and shows it.
            activity?.runOnUiThread(AdActivityRunnable(interstitialAd, activity, 0))
        } else {
            rewardedCallback.onRewarded(true)
        }
    }

    /**
     * Unlike showInterstitial, onRewarded(false) reports a missing ad or a show failure;
     * onRewarded(true) comes only from the earned-reward listener in runShowAd, and a plain
     * dismissal reports nothing here. The callback assigned here replaces the one from
     * buildRewardedCallback.
     */
    override fun showRewarded(activity: Activity, rewardedCallback: RewardedCallback) {
        val rewarded = AdsUtil.getRewardedAd(NetworksType.AD_MANAGER)
        val rw = rewarded as? RewardedAd
        val rewardedAd = rw
        if (isRewardedReady(activity)) {
            rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdsUtil.setRewardedLoadRunning(
                        NetworksType.AD_MANAGER,
                        false
                    )
                    AdsUtil.setRewardedAd(
                        NetworksType.AD_MANAGER,
                        null
                    )
                    logService.logToYandex(
                        "admanager_rewarded_fail_display",
                        adError.message,
                        ""
                    )
                    super.onAdFailedToShowFullScreenContent(adError)
                    rewardedCallback.onRewarded(false)
                }

                override fun onAdShowedFullScreenContent() {
                    AdsUtil.setRewardedLoadRunning(
                        NetworksType.AD_MANAGER,
                        false
                    )
                    AdsUtil.setRewardedAd(
                        NetworksType.AD_MANAGER,
                        null
                    )
                    logService.logToYandex("admanager_rewarded_show")
                    super.onAdShowedFullScreenContent()
                }
            })
            // AdDispatchRunnable receives this service, the ad, the activity and rewardedCallback
            // and is posted to the UI thread; runShowAd in the companion is the step that shows a
            // RewardedAd with the reward listener.
            activity?.runOnUiThread(AdDispatchRunnable(this, rewardedAd, activity, rewardedCallback))

        } else {
            rewardedCallback.onRewarded(false)
        }
    }

    /**
     * Banner overload with a fallback callback: after the consent gate, loadBanner runs with
     * defaultAddCallBack, which buildAdManagerView uses in place of onBannerFailToLoad.
     */
    override fun setupBannerAd(
        activity: Activity,
        adModel: BannerAdModel,
        root: FrameLayout,
        needReload: Boolean,
        callBack: LoadingAdCallback,
        defaultAddCallBack: DefaultAdCallback?
    ) {
        showGatherConsent(activity, object : NetworkInitCallback {
            override fun onInitSuccess() {
                loadBanner(activity, adModel, root, callBack, defaultAddCallBack)
            }

        })
    }

    /**
     * Native setup passes through the consent gate to an AdManagerNativeInitDispatcher carrying
     * all native arguments; the companion's loadNativeOnInit leads to the init wait below.
     */
    override fun setupNativeBannerAd(
        activity: Activity,
        container: FrameLayout?,
        adModel: AdModel,
        nativeAdType: NativeAdType,
        callback: LoadingAdCallback
    ) {
        showGatherConsent(activity, AdManagerNativeInitDispatcher(this, activity, adModel, callback, nativeAdType, container, 0))
    }

    /**
     * Waits for SDK initialization with a second AdManagerNativeInitDispatcher; the companion's
     * showNativeOnInit runs loadNativeBannerAd, the step that inflates the view and loads.
     */
    private fun setupNativeBannerAdAfterInit(
        activity: Activity,
        adModel: AdModel,
        callback: LoadingAdCallback,
        nativeAdType: NativeAdType,
        container: FrameLayout?
    ) {
        val initializationCompleteListener = AdManagerNativeInitDispatcher(this, activity, adModel, callback, nativeAdType, container, 1)
        initAdManagerAds(activity, initializationCompleteListener)
    }

    /**
     * Inflates the native layout into container with a skeleton shown, then fills it either from a
     * native ad already cached in the companion or from a fresh AdLoader request. Every path ends
     * in onNativeLoadSuccess or onNativeFailToLoad on callback.
     */
    private fun loadNativeBannerAd(
        activity: Activity,
        adModel: AdModel,
        callback: LoadingAdCallback,
        nativeAdType: NativeAdType,
        container: FrameLayout?
    ) {
        if (activity != null && adModel != null) {
            val slot =
                if (WpicAds.TEST_ADS) "/6499/example/native" else adModel.slot
            if (AdsUtil.isNotNullOrEmpty(slot)) {
                val currentNativeProvider = NetworksType.AD_MANAGER
                // The provider is recorded before the request is built, even when a cached ad is
                // used below.
                AdsUtil.setCurrentNativeProvider(currentNativeProvider)
                val adLoader = AdLoader.Builder(activity, slot)
                var layout = 0
                // CONTENT uses admob_native_ad_layout_vertical; SAVE and SHARE both use
                // admob_native_ad_layout.
                when (nativeAdType) {
                    NativeAdType.CONTENT -> {
                        layout = R.layout.admob_native_ad_layout_vertical
                    }

                    NativeAdType.SAVE, NativeAdType.SHARE -> {
                        layout =
                            R.layout.admob_native_ad_layout
                    }

                    else -> {}
                }
                val nativeAdView =
                    activity.layoutInflater.inflate(layout, container, false) as NativeAdView
                val adView = nativeAdView
                // The inflated layout must contain ad_skeleton, ad_skeleton_image_view and
                // ad_view_container; a missing one throws at the !! before anything is added to
                // container.
                val skeletonLayout =
                    adView.findViewById<LinearLayout>(R.id.ad_skeleton)!!
                val skeletonImageView =
                    adView.findViewById<ImageView>(R.id.ad_skeleton_image_view)!!
                val adViewContainer =
                    adView.findViewById<ConstraintLayout>(R.id.ad_view_container)!!
                // For SHARE the skeleton image is stretched to its view bounds.
                if (nativeAdType == NativeAdType.SHARE) {
                    skeletonImageView.setScaleType(ImageView.ScaleType.FIT_XY)
                }
                skeletonLayout.setGravity(Gravity.CENTER)
                // Placeholder visible and real ad hidden until showNativeBannerLayouts swaps them.
                adViewContainer.setVisibility(View.GONE)
                skeletonLayout.setVisibility(View.VISIBLE)
                // Whatever container held before is replaced by this freshly inflated ad view.
                container?.removeAllViews()
                container?.addView(adView)
                val callBack = NativeAdViewCallback(
                    adViewContainer,
                    skeletonLayout,
                    container,
                    adView,
                    activity,
                    callback
                )
                // A native ad still cached in the shared companion field is used at once instead
                // of loading another, so an ad that arrived earlier fills this new view.
                if (nativeAd != null) {
                    callBack?.onCallback()
                } else {
                    // A loaded ad is cached first, then the callback swaps the skeleton for the
                    // populated view.
                    adLoader.forNativeAd { ad -> onNativeBannerAdLoaded(callBack, ad) }
                    // Video creatives start muted.
                    val videoOptions =
                        VideoOptions.Builder().setStartMuted(true).build()
                    val adOption =
                        NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                    adLoader.withNativeAdOptions(adOption)
                    adLoader.withAdListener(object : AdListener() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                        }

                        // Failure is logged as one line with domain, code and message formatted in
                        // the default locale; the skeleton stays visible and callback gets
                        // onNativeFailToLoad.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            val result = String.format(
                                Locale.getDefault(),
                                "domain: %s, code: %d, message: %s",
                                adError.domain, adError.code, adError.message
                            )
                            logService.logToYandex(
                                "admanager_native_banner_failed",
                                result,
                                ""
                            )
                            callback.onNativeFailToLoad()
                        }

                        override fun onAdOpened() {
                            super.onAdOpened()
                            logService.logToYandex("admanager_native_banner_opened")
                        }
                    }).build().loadAd(AdManagerAdRequest.Builder().build())
                }
            } else {
                logService.logToYandex(
                    "ad_manager_error",
                    "isNotNullOrEmpty native",
                    "isNotNullOrEmpty native"
                )
                callback.onNativeFailToLoad()
            }
        } else {
            logService.logToYandex(
                "ad_manager_error",
                "activity == null || adModel == null native",
                "activity == null || adModel == null native"
            )
            callback.onNativeFailToLoad()
        }
    }

    /**
     * Caches the ad in the shared field before invoking callback, because showNativeBannerLayouts
     * reads the ad from that field rather than from a parameter.
     */
    private fun onNativeBannerAdLoaded(callback: DefaultAdCallback, ad: NativeAd) {
        nativeAd = ad
        logService.logToYandex("admanager_native_banner_loaded")
        callback.onCallback()
    }

    /**
     * Swaps the skeleton for the ad container, then, only when a container was given, fills the
     * view from the cached nativeAd and clears the cache so the next load requests a fresh ad;
     * with a null container the cached ad stays for a later call. Both layouts must be non-null
     * because of the !!.
     */
    private fun showNativeBannerLayouts(
        adViewContainer: ConstraintLayout?,
        skeletonLayout: LinearLayout?,
        container: FrameLayout?,
        adView: NativeAdView,
        activity: Activity, callback: LoadingAdCallback?
    ) {
        adViewContainer!!.visibility = View.VISIBLE
        skeletonLayout!!.visibility = View.GONE
        if (container != null) {
            populateNativeAdView(nativeAd, adView, activity)
            nativeAd = null
        }
        callback?.onNativeLoadSuccess()
    }

    /**
     * Holds the views of one native load so that the later load callback, or the cached-ad path,
     * can finish that particular view.
     */
    inner class NativeAdViewCallback(
        val constraintLayout: ConstraintLayout,
        val linearLayout: LinearLayout,
        val frameLayout: FrameLayout?,
        val nativeAdView: NativeAdView,
        val activity: Activity,
        val callback: LoadingAdCallback

    ) : DefaultAdCallback {
        override fun onCallback() {
            showNativeBannerLayouts(
                constraintLayout,
                linearLayout,
                frameLayout,
                nativeAdView,
                activity,
                callback
            )
        }

    }

    /**
     * Reads the companion cache, so it is true for an ad loaded by any instance and not yet
     * consumed by showNativeBannerLayouts.
     */
    override fun hasNativeAdLoaded(): Boolean {
        return nativeAd != null
    }

    override fun destroyNativeAd() {

    }

    /**
     * Binds every asset of the cached native ad to the views in adView and registers the ad with
     * it; the NativeAd parameter shadows the companion field.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView,
        activity: Activity
    ) {
        try {
            val ad = nativeAd
            // ad_stars, ad_media and ad_app_icon_container must exist; ad_label may be null and
            // goes to AdsUtil.setText as is.
            val ratingBar = adView.findViewById<RatingBar>(R.id.ad_stars)!!
            val media = adView.findViewById<MediaView>(R.id.ad_media)!!
            val adLabelTextView = adView.findViewById<TextView>(R.id.ad_label)
            val appIconContainer =
                adView.findViewById<CardView>(R.id.ad_app_icon_container)!!
            // The ad label text comes from the translation table for the activity.
            AdsUtil.setText(TranslatesUtil.translate(TranslateKeys.AD_TITLE, activity), adLabelTextView)
            media.setVisibility(View.VISIBLE)
            adView.setMediaView(media)
            // With a null ad the !! throws here and the catch below ends population.
            adView.mediaView!!.setMediaContent(ad!!.mediaContent)
            // The cast assumes the rating bar's progress drawable is a LayerDrawable with at least
            // three layers; layer 0 is tinted white, layers 1 and 2 the same pink.
            val layerDrawable = ratingBar.progressDrawable as LayerDrawable
            layerDrawable.getDrawable(2).setColorFilter(
                Color.parseColor("#FF8E8E"),
                PorterDuff.Mode.SRC_ATOP
            )
            layerDrawable.getDrawable(0).setColorFilter(
                Color.parseColor("#FFFFFF"),
                PorterDuff.Mode.SRC_ATOP
            )
            layerDrawable.getDrawable(1).setColorFilter(
                Color.parseColor("#FF8E8E"),
                PorterDuff.Mode.SRC_ATOP
            )

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
            // Asset views are registered on the NativeAdView before setNativeAd, so the SDK knows
            // which views belong to the ad when it is attached.
            adView.setBodyView(adView.findViewById(R.id.ad_body))
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
            adView.setIconView(adView.findViewById(R.id.ad_app_icon))
            adView.setStarRatingView(ratingBar)

            (adView.headlineView as TextView).text = ad.headline

            // These assets may be missing, so check them before displaying.
            if (ad.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = ad.body
            }
            // A missing call to action hides the button rather than leaving stale text.
            if (ad.callToAction == null) {
                adView.callToActionView!!.visibility = View.GONE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = ad.callToAction
            }
            // The icon card is hidden together with the icon so no empty frame remains.
            if (ad.icon == null) {
                adView.iconView!!.visibility = View.GONE
                appIconContainer.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    ad.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
                appIconContainer.visibility = View.VISIBLE
            }
            // Without a star rating the bar is hidden; otherwise the Double rating is converted to
            // the Float RatingBar expects.
            if (ad.starRating == null) {
                adView.starRatingView!!.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating =
                    ad.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }

            // Register the native ad with the populated view.
            adView.setNativeAd(ad)
            // Video lifecycle callbacks are attached only when the media content has video;
            // onVideoEnd just calls through.
            if (ad.mediaContent != null && ad.mediaContent!!.hasVideoContent()) {
                val vc = ad.mediaContent!!.videoController
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {

                        super.onVideoEnd()
                    }
                }
            }
        } catch (e: NullPointerException) {
            // A NullPointerException from any missing view or asset stops population midway; it is
            // logged and the view is left partly filled.
            logService.logToYandex("error_loading_native_ad_manager", e.message, e.message)
        }
    }

    /**
     * Consent gate run before any ad load. If ads can already be requested, consent was gathered
     * before, so the mediation adapters are set up with GDPR consent, as after a gathering without
     * error. With no activity context to show a consent form, they are set up without it. Either
     * way callback runs straight away. Otherwise consent is gathered first, and callback runs
     * whatever the outcome.
     */
    private fun showGatherConsent(activity: Activity, callback: NetworkInitCallback) {
        if (googleMobileAdsConsentManager.canRequestAds()) {
            setupMediationAdapters(true)
            callback.onInitSuccess()
            return
        } else {
            if (activity != null && activity.applicationContext != null) {
                // The consent form needs an activity with an application context;
                // AdConsentListener gets this service and callback so the flow can finish in
                // onGatherConsentResult.
                googleMobileAdsConsentManager.gatherConsent(activity, AdConsentListener(1, this, callback))

            } else {
                setupMediationAdapters(false)
                callback.onInitSuccess()
            }
        }
    }


    /**
     * Any consent error is logged, then the adapters are set up without GDPR consent; callback
     * runs either way, so loading continues after a failed consent flow.
     */
    private fun onGatherConsentResult(callback: NetworkInitCallback, error: String?) {
        if (error != null) {
            val s = "$error: $error"
            logService.logToYandex(
                "ad_manager_error_consent",
                s,
                s
            )
        }
        setupMediationAdapters(error == null)
        callback.onInitSuccess()
    }

    /**
     * Worked example: true yields {"gdpr_consent_available":true,"gdpr":"1"}, false yields
     * {"gdpr_consent_available":false}; that object goes to InMobi and ConsentStore, while MBridge
     * gets 1 or 0 and Vungle the boolean.
     */
    override fun setupMediationAdapters(gdprConsentAvailable: Boolean) {
        val consentObject = JSONObject()

        try {
            consentObject.put("gdpr_consent_available", gdprConsentAvailable)
            if (gdprConsentAvailable) {
                consentObject.put("gdpr", "1")
            }
        } catch (e: JSONException) {
        }

        val previousConsent = ConsentStore.consent
        // InMobi's update call is made only once its SDK is initialized; the partner consent below
        // is set in both cases.
        if (InMobiSdk.isSDKInitialized()) {
            InMobiSdk.updateGDPRConsent(consentObject)
        }
        // The latest consent object is also kept in ConsentStore.consent.
        ConsentStore.consent = consentObject
        InMobiSdk.setPartnerGDPRConsent(consentObject)
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        sdk.setConsentStatus(mContext, if (gdprConsentAvailable) 1 else 0)
        VunglePrivacySettings.setGDPRStatus(gdprConsentAvailable, "v1.0.0")
        // CCPA status is passed as true on every call, independent of gdprConsentAvailable.
        VunglePrivacySettings.setCCPAStatus(true)
    }

    companion object {
        /**
         * Shared by all instances: set by onNativeBannerAdLoaded and consumed by
         * showNativeBannerLayouts.
         */
        private var nativeAd: NativeAd? = null
        /**
         * Set by the first initAdManagerAds call and never reset, so MobileAds.initialize is
         * requested at most once per process.
         */
        private val isMobileAdsInitializeCalled = AtomicBoolean(false)
        /**
         * Set when initialization completes; after that, callbacks bypass the queue.
         */
        private val isMobileAdsInitialized = AtomicBoolean(false)
        /**
         * Callbacks waiting for initialization, run in insertion order by onMobileAdsInitialized.
         */
        private val initCallbacks: MutableList<NetworkInitCallback> = ArrayList()

        /**
         * The initialized flag is set before the queued callbacks run, so a callback that calls
         * initAdManagerAds again takes the fast path instead of queuing itself.
         */
        // The steps that the first commit's callback classes (AdTaskRunnable, AdInitCompleteListener,
        // AdConsentListener, AdActivityRunnable, NativeAdViewCallback) call by these names.
        @JvmStatic
        fun initializeMobileAdsSdk(adService: AdManagerAdServiceImpl, activity: Activity) {
            try {
                // MobileAds.initialize reports completion to an AdInitCompleteListener; a
                // RuntimeException from the call is only logged, and isMobileAdsInitialized stays
                // false.
                MobileAds.initialize(activity, AdInitCompleteListener(activity, 0))
            } catch (e: RuntimeException) {
                adService.logService.logToYandex("mobileAds_admanager_initialize_error")
            }
        }

        /**
         * Forwards a finished consent flow to onGatherConsentResult.
         */
        @JvmStatic
        fun onConsentGathered(adService: AdManagerAdServiceImpl, callback: NetworkInitCallback, error: String?) =
            adService.onGatherConsentResult(callback, error)

        /**
         * Forwards a loaded native ad to onNativeBannerAdLoaded, which caches it before invoking
         * callback.
         */
        @JvmStatic
        fun handleNativeAdLoaded(adService: AdManagerAdServiceImpl, callback: DefaultAdCallback, ad: NativeAd) =
            adService.onNativeBannerAdLoaded(callback, ad)

        /**
         * Gives outside code access to the skeleton-to-ad swap in showNativeBannerLayouts.
         */
        @JvmStatic
        fun bindNativeAdViews(
            adService: AdManagerAdServiceImpl, adViewContainer: ConstraintLayout, skeletonLayout: LinearLayout,
            container: FrameLayout?, adView: NativeAdView, activity: Activity, callback: LoadingAdCallback
        ) = adService.showNativeBannerLayouts(adViewContainer, skeletonLayout, container, adView, activity, callback)

        /**
         * The cast throws if rewardedAd is null or not a RewardedAd; the listener runs only when
         * the user earns the reward.
         */
        @JvmStatic
        fun runShowAd(adService: AdManagerAdServiceImpl, rewardedAd: Any?, activity: Activity, rewardedCallback: RewardedCallback) {
            (rewardedAd as RewardedAd).show(activity, OnUserEarnedRewardListener {
                // Reward earned: state is cleared and onRewarded(true) sent, the only place a
                // showRewarded caller receives true.
                adService.logService.logToYandex("admanager_rewarded_rewarded")
                AdsUtil.setRewardedLoadRunning(
                    NetworksType.AD_MANAGER,
                    false
                )
                AdsUtil.setRewardedAd(
                    NetworksType.AD_MANAGER,
                    null
                )
                rewardedCallback.onRewarded(true)
            })
        }

        /**
         * Builds the banner view once SDK init is done.
         */
        @JvmStatic
        fun loadBannerViewOnInit(adService: AdManagerAdServiceImpl, adModel: BannerAdModel, callBack: LoadingAdCallback, root: FrameLayout, callback: DefaultAdCallback?) =
            adService.loadBannerView(adModel, root, callBack, callback)

        /**
         * Reenters loadBanner without a default callback, so it re-checks canRequestAds and waits
         * for init again.
         */
        @JvmStatic
        fun showBannerOnInit(adService: AdManagerAdServiceImpl, activity: Activity, adModel: BannerAdModel, root: FrameLayout, callBack: LoadingAdCallback) =
            adService.loadBanner(activity, adModel, root, callBack, null)

        /**
         * Starts the rewarded load with no default callback; show failures then go to
         * callBack.onFailToLoadRewarded.
         */
        @JvmStatic
        fun loadAdOnInit(adService: AdManagerAdServiceImpl, activity: Activity, adModel: AdModel, callBack: LoadingAdCallback) =
            adService.loadRewarded(activity, adModel, callBack, null)

        /**
         * Runs the init wait for native ads.
         */
        @JvmStatic
        fun loadNativeOnInit(adService: AdManagerAdServiceImpl, activity: Activity, adModel: AdModel, callback: LoadingAdCallback, nativeAdType: NativeAdType, container: FrameLayout?) =
            adService.setupNativeBannerAdAfterInit(activity, adModel, callback, nativeAdType, container)

        /**
         * Runs the native inflate-and-load step once init is done.
         */
        @JvmStatic
        fun showNativeOnInit(adService: AdManagerAdServiceImpl, activity: Activity, adModel: AdModel, callback: LoadingAdCallback, nativeAdType: NativeAdType, container: FrameLayout?) =
            adService.loadNativeBannerAd(activity, adModel, callback, nativeAdType, container)

        /**
         * The cast throws if the stored object is null or not an AdManagerInterstitialAd.
         */
        @JvmStatic
        fun showAdOnActivity(interstitialAd: Any?, activity: Activity) {
            (interstitialAd as AdManagerInterstitialAd).show(activity)
        }

        @JvmStatic
        fun onMobileAdsInitialized(activity: Activity, status: InitializationStatus) {
            isMobileAdsInitialized.set(true)
            for (cb in initCallbacks) {
                cb.onInitSuccess()
            }
            // With AD_INSPECTOR on, this device is registered as a test device: its ANDROID_ID is
            // hashed with AdsUtil.md5 and uppercased before being passed to setTestDeviceIds.
            if (WpicAds.AD_INSPECTOR) {
                val androidId = Settings.Secure.getString(
                    activity.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val deviceId: String = AdsUtil.md5(androidId).uppercase()
                val testDeviceIds = listOf(deviceId)
                val configuration =
                    RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
                MobileAds.setRequestConfiguration(configuration)
            }
        }
    }
}
