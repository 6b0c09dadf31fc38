package app.ads.core

import viewcompat.InsetsListener
import viewcompat.WindowInsetsData

import android.util.Log
import android.view.View
import android.view.ViewGroup

import accessibility.ViewCommand
import albums.Album
import androidx.appcompat.widget.a0
import cache.LookupKey
import callbacks.DisplayCallbacks
import checks.Preconditions
import collectors.CheckedCollector
import constructors.ObjectConstructor
import coroutine.CancellableWaiter
import descriptors.TypeDescriptor
import display.Logging
import display.TimerCallback
import events.EventListener
import frames.Frame
import frames.FrameQueue
import functions.Mapper
import futures.FutureCompleter
import futures.FutureResolver
import imagepicker.ImagePickerActivity
import impressions.ImpressionTimer
import insets.InsetsView
import lambdas.BinaryFunction
import lambdas.UnaryFunction
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import app.locale.Callback as NativeAdCallback
import operators.ZipCoordinator
import pager.PageAccessibility
import parsing.JsonTypeException
import app.ui.ItemClickListener
import reflection.ReflectionHelper
import stubs.Stubs

import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.out.RewardInfo
import com.vungle.ads.f1_2
import com.vungle.mediation.VungleInterstitialAdapter
import com.melsara.group.wpic_ads.LoadingAdCallback

import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.json.JSONArray

/**
 * One instance plays a single role, fixed by the constructor that builds it: each override casts
 * target to the type its role needs, so calling a method from another role throws
 * ClassCastException.
 */
open class AdapterHolder : FlowSource, LoadingAdCallback, OnCompleteListener<Any?>, InsetsListener, ObjectConstructor,
    com.vungle.ads.O_2, EventListener, FutureResolver, Mapper, MenuCallback, a0, androidx.appcompat.widget.o_2,
    androidx.databinding.o_2, ViewCommand, TimerCallback, ItemClickListener, RewardItem,
    com.google.android.material.button.a_2 {
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(layout: ViewGroup) {
        this.type = 27
        target = layout.overlay
    }

    /**
     * Type 25 gets a concurrent map, the one lookup reads; every other type gets an empty
     * JSONArray.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            25 -> this.target = ConcurrentHashMap<Any, Any>(16)
            else -> this.target = JSONArray()
        }
    }

    constructor(
        binding: androidx.databinding.y_2,
        flags: Int,
        referenceQueue: ReferenceQueue<Any>
    ) {
        this.type = 17
        this.target = androidx.databinding.z_2(binding, flags, this, referenceQueue)
    }

    override fun onStateChanged(state: Int) {
    }

    @Throws(Exception::class)
    override fun apply(t: Any): Any {
        val obj: Any? =
            ((target as ZipCoordinator).zipper as Mapper).apply(arrayOf(t))
        Preconditions.requireNonNull(obj, "The zipper returned a null value")
        return obj!!
    }

    override fun onMenuModeChanged(menu: MenuModel, closeAll: Boolean) {
        // A submenu event first closes the whole menu tree from its root, then the event is passed
        // on.
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val view = (target as androidx.appcompat.widget.k_2)
        val callback: MenuCallback? = view.g
        callback?.onMenuModeChanged(menu, closeAll)
    }

    override fun onItemClicked(menu: MenuModel): Boolean {
        val view = target as androidx.appcompat.widget.k_2
        val currentMenu = view.d
        // The view's own menu is not handled here and reports false.
        if (menu === currentMenu) return false
        val item = (menu as SubMenuModel).item
        val itemId = item.itemId
        // The chosen item id is stored on the view before the callback runs, so the callback
        // already sees it.
        view.A = itemId
        val callback: MenuCallback? = view.g
        return callback?.onItemClicked(menu) ?: false
    }


    override fun construct(): Any? {
        // Type 7 builds an EnumMap whose key class comes from the first type argument, e.g.
        // EnumMap<K, V> yields an EnumMap keyed by K. A raw or non-class argument throws.
        return when (type) {
            7 -> {
                val enumMapType: Type = (target as Type)
                if (enumMapType is ParameterizedType) {
                    val elementType = enumMapType.actualTypeArguments[0]
                    if (elementType is Class<*>) {
                        // The key type is erased at runtime, so any enum type satisfies the bound here
                        @Suppress("UNCHECKED_CAST")
                        return EnumMap<TimeUnit, Any?>(elementType as Class<TimeUnit>)
                    }
                    throw JsonTypeException(
                        "Invalid EnumMap type: $enumMapType",
                        7
                    )
                }
                throw JsonTypeException("Invalid EnumMap type: $enumMapType", 7)
            }
            else -> {
                // Any other type expects target to be a no-argument Constructor.
                val  ctr: Constructor<*> = this.target as Constructor<*>
                try {
                    ctr.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        ((("Failed to invoke constructor '" + ReflectionHelper.describe(ctr)) +
                                "' with no args")),
                        e
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        ((("Failed to invoke constructor '" + ReflectionHelper.describe(ctr)) +
                                "' with no args")),
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val accessor = ReflectionHelper.accessor
                    throw RuntimeException(
                        ("Unexpected IllegalAccessException occurred (Gson 2.11.0). " +
                                "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers."),
                        e
                    )
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsData): WindowInsetsData {
        // Only the left, top and right insets are copied to the view; bottom is not. The insets
        // are returned unchanged so later listeners still receive them.
        val left = insets.leftInset()
        val top = insets.topInset()
        val right = insets.rightInset()
        (this.target as InsetsView).also {
            it.leftInset = left
            it.topInset = top
            it.rightInset = right
            it.applyInsets()
        }
        return insets;
    }

    override fun f(owner: androidx.lifecycle.u_2) {

    }

    override fun onFinished() {

    }

    override fun getAmount(): Int {
        // rewardAmount is a string: "10" gives 10, while a non-numeric value is logged and gives 0
        // instead of failing.
        return try {
            val amount = Integer.parseInt((target as RewardInfo).rewardAmount)
            amount
        } catch (ex: java.lang.Exception) {
            Log.w(
                MintegralMediationAdapter.TAG,
                "Failed to get reward amount.",
                ex
            )
            0
        }
    }

    override fun getType(): String =(target as RewardInfo).rewardName


    override fun invokeWith(completer: FutureCompleter): Any? {
        return (target as UnaryFunction).invoke(completer)
    }

    override fun onScrolled(position: Int, positionOffset: Float) {

    }

    override fun isCurrentApp() {

    }

    override fun getJsonArray(): Any = target as JSONArray

    override fun onDestroyed() {

    }

    override fun onNextPage(view: View): Boolean {
        // The next page is the current item plus one. It only moves when pager.t is set, yet true
        // is returned either way.
        val item: Int = (view as androidx.viewpager2.widget.p_2).getCurrentItem() + 1
        val pager = (target as PageAccessibility).viewPager as androidx.viewpager2.widget.p_2
        if (pager.t) {
            pager.d(item, true)
        }
        return true
    }


    override fun onAlbumSelected(
        position: Int,
        data: Any
    ) {
        // The cast fails unless data is an Album, before any selection happens.
        data as Album
        (target as ImagePickerActivity).apply {
            ImagePickerActivity.selectAlbum(
                this,
                position
            )
            // After the album is chosen, the drawer is closed and the open flag is cleared.
            binding.drawerLayout.b()
            binding.isAlbumOpened = false
        }
    }




    /**
     * This call never returns normally.
     */
    override fun n(value: Any?) {
        Stubs.unsupported(value)
        throw java.lang.NullPointerException()
    }

    override fun o(value: Any?) {
        Stubs.unsupported(value)
        throw java.lang.NullPointerException()
    }

    override fun onAdClicked(baseAd: com.vungle.ads.z_2?) {
        // Every forwarded event is dropped when the adapter has no listener set.
        if (VungleInterstitialAdapter.k((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.k((target as VungleInterstitialAdapter))
                .onAdClicked(target as VungleInterstitialAdapter)
        }
    }

    override fun onAdEnd(baseAd: com.vungle.ads.z_2?) {
        if (VungleInterstitialAdapter.k((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.k((target as VungleInterstitialAdapter))
                .onAdClosed(target as VungleInterstitialAdapter)
        }
    }

    override fun onAdFailedToLoad(baseAd: com.vungle.ads.z_2?, error: f1_2) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        if (VungleInterstitialAdapter.k((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.k((target as VungleInterstitialAdapter))
                .onAdFailedToLoad(target as VungleInterstitialAdapter, adError)
        }
    }

    /**
     * A play failure is only logged and is not forwarded to the listener.
     */
    override fun onAdFailedToPlay(baseAd: com.vungle.ads.z_2?, error: f1_2) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(baseAd: com.vungle.ads.z_2?) {

    }

    override fun onAdLeftApplication(baseAd: com.vungle.ads.z_2?) {
        if (VungleInterstitialAdapter.k((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.k((target as VungleInterstitialAdapter))
                .onAdLeftApplication(target as VungleInterstitialAdapter)
        }
    }

    override fun onAdLoaded(baseAd: com.vungle.ads.z_2?) {
        if (VungleInterstitialAdapter.k((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.k((target as VungleInterstitialAdapter))
                .onAdLoaded(target as VungleInterstitialAdapter)
        }
    }

    /**
     * SDK start is reported as opened, and SDK end is reported as closed.
     */
    override fun onAdStart(baseAd: com.vungle.ads.z_2?) {
        if (VungleInterstitialAdapter.k((target as VungleInterstitialAdapter)) != null) {
            VungleInterstitialAdapter.k((target as VungleInterstitialAdapter))
                .onAdOpened(target as VungleInterstitialAdapter)
        }
    }

    override fun onBannerFailToLoad() {

    }

    override fun onBannerLoadSuccess() {

    }

    override fun onComplete(task: Task<Any?>) {
        // An exception wins over a cancelled state; cancellation with no exception cancels the
        // waiter with no cause, and only then is the result resumed.
        val resultException = task.exception
        val continuation = target as CancellableWaiter<Any?>
        if (resultException == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                val taskResult = task.result
                continuation.resumeWith(Result.success(taskResult))
            }
        } else {
            continuation.resumeWith(Result.failure(resultException))
        }
    }

    override fun onFailToLoadInterstitial() {
    }

    override fun onFailToLoadRewarded() {

    }

    override fun onFinish() {
        val impressionTimerTask = (target as ImpressionTimer)
        // The impression is reported only when both the message and the callbacks are present.
        if (impressionTimerTask.display.message != null && impressionTimerTask.display.callbacks != null) {
            Logging.debug(
                "Impression timer onFinish for: "
                        + (impressionTimerTask.display.message.metadata.id as String)
            )
            (impressionTimerTask.display.callbacks as DisplayCallbacks)
                .impressionDetected()
        }

    }

    override fun onInterstitialDismiss() {

    }

    override fun onInterstitialLoad() {

    }

    override fun onInterstitialShow() {

    }

    override fun onNativeFailToLoad() {
        (target as NativeAdCallback).onCallback()
    }

    override fun onNativeLoadSuccess() {
    }

    override fun onNativeOpenLoad() {
    }

    override fun onRestartBanner() {
        com.melsara.group.wpic_ads.LoadingAdCallbackDefaults.restartBanner(this)
    }
    override fun onProgress(progress: Int) {
    }


   override fun isJsonArray(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * This returns null when either the descriptor or the step has no entry.
     */
    fun lookup(descriptor: TypeDescriptor, step: LookupKey): Any? =
        (target as ConcurrentHashMap<TypeDescriptor, Map<LookupKey, Any>>)[descriptor]?.get(step)

    override suspend fun collectValue(collector: ValueCollector) {
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            // The function may return a value at once or suspend; either outcome passes straight
            // through.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (target as BinaryFunction).invoke(checkedCollector, continuation)
            }
        } finally {
            // This runs on normal completion, on an exception and on cancellation alike.
            checkedCollector.releaseIntercepted()
        }
    }


     fun flush(frame: Frame) {
        (target as FrameQueue).let {
            it.flush()
        }
    }


}
