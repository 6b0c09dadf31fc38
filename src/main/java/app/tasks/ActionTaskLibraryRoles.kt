package app.tasks

/*
 * The first commit's lines that ActionTask.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in ActionTask.kt.
 * These are fragments, not a class.
 */
// ActionTask.kt, lines 5-9 of the first commit
import cache.ConfigCache
import callbacks.TokenCallback
import content.ShareContent
import Ha.CrashReport
import Ha.CrashUploader
// ActionTask.kt, lines 11-23 of the first commit
import app.network.EmojiInitializer
import errors.FirestoreException
import events.AppStateEvent
import events.ClickEvent
import events.EventBuilderFactory
import events.ImpressionEvent
import events.ViewEvent
import fonts.FontRequestCallback
import items.ItemEntry
import listeners.Dispatcher
import listeners.QueryTarget
import lists.ListHelper
import responses.ResponseInfo
// ActionTask.kt, lines 27-33 of the first commit
import store.ListenMode
import store.ListenerRegistration
import store.LocalStore
import store.ResultHolder

import android.app.Activity
import android.content.Context
// ActionTask.kt, lines 36-36 of the first commit
import android.graphics.Rect
// ActionTask.kt, lines 38-53 of the first commit
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.c0_2
import androidx.fragment.app.d0_2
import androidx.fragment.app.d_2
import androidx.fragment.app.l_2
import androidx.fragment.app.s0_2
import androidx.fragment.app.x0_2

import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Ac
// ActionTask.kt, lines 57-65 of the first commit
import com.melsara.group.wpic_ads.AppOpenAdManager
import com.melsara.group.wpic_ads.CustomAdServiceImpl
import com.melsara.group.wpic_ads.DefaultAdCallback
import com.melsara.group.wpic_ads.GoogleMobileAdsConsentManager
import com.melsara.group.wpic_ads.RewardedCallback

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
// ActionTask.kt, lines 68-70 of the first commit
 * One Runnable serves many unrelated jobs. taskId picks the branch, and each branch casts
 * receiver, payload and extra to its own types. A mismatch only shows up as a ClassCastException
 * when run() executes, not when the task is built.
// ActionTask.kt, lines 74-79 of the first commit
    /**
     * This fixes taskId at 29, which no branch names, so the task always takes the else branch.
     * Config becomes receiver, context becomes payload, and ac becomes extra.
     */
    constructor(config: AdConfig.WebAssetCacheConfig, ac: Ac, context: Context) : this(29, config, context, ac)

// ActionTask.kt, lines 82-125 of the first commit
            0 -> {
                SessionManager.b(
                    receiver as SessionManager,
                    payload as Context, 
                    extra as PerfSession
                )
            }
            1 -> {
                val eventBuilder = EventBuilderFactory.newBuilder()
                // Branches 1 to 3 differ only in which event type goes into a fresh builder. All
                // of them dispatch through ConfigCache together with the app state event.
                eventBuilder.setViewEvent(payload as ViewEvent)
                
                (receiver as ConfigCache).dispatch(eventBuilder, extra as AppStateEvent)
            }
            2 -> {
                val eventBuilder = EventBuilderFactory.newBuilder()
                eventBuilder.setClickEvent(payload as ClickEvent)
                
                (receiver as ConfigCache).dispatch(eventBuilder, extra as AppStateEvent)
            }
            3 -> {
                val eventBuilder = EventBuilderFactory.newBuilder()
                eventBuilder.setImpressionEvent(payload as ImpressionEvent)
                
                (receiver as ConfigCache).dispatch(eventBuilder, extra as AppStateEvent)
            }
            4 -> {
                // The single report is wrapped in a one-element list for the upload call.
                val crashReports = ListHelper.listOf(payload as CrashReport)
                
                CrashUploader.upload(crashReports)
                
                val latch = extra as CountDownLatch
                // The latch is counted down only after upload returns, so a thread waiting on it
                // resumes once this report has been handed over.
                latch.countDown()
            }
            5 -> {
                val callback = receiver as BiConsumer<String, ItemEntry>
                val key = payload as String
                val value = extra as ItemEntry
                callback.accept(key, value)
            }
// ActionTask.kt, lines 129-129 of the first commit
                (payload as CacheStore).saveBitmapAsync(
// ActionTask.kt, lines 134-143 of the first commit
            }
            7 -> {
                val dispatcher = receiver as Dispatcher
                // The error is null when the event carries no failure
                val error = extra as FirestoreException?
                if (!dispatcher.muted) {
                    // A muted dispatcher drops the event here, and nothing is queued for later
                    // delivery.
                    dispatcher.listener.onEvent(payload, error)
                }
// ActionTask.kt, lines 151-152 of the first commit
                        stickerActivity.frame.savedEvent,
                        stickerActivity.frame.logIdentifier,
// ActionTask.kt, lines 207-207 of the first commit
                    ShareActivity.shareTracker = stickerActivity.tracker
// ActionTask.kt, lines 217-383 of the first commit
            9 -> {
                val store = receiver as LocalStore
                val listener = payload as ResultHolder
                
                // Target ids advance in steps of two
                val targetId = store.targetIdGenerator.a
                // If the generator holds 4, this query gets 4 and the next one gets 6. Every id
                // therefore keeps the parity of the starting value.
                store.targetIdGenerator.a = targetId + 2
                listener.targetId = targetId
                
                val timestamp = store.persistence.sequenceSource().currentSequence()
                val mode = ListenMode.LISTEN
                val target = extra as QueryTarget
                
                // The registration stores the sequence number read above. The holder receives the
                // registration before addTarget runs.
                val registration = ListenerRegistration(target, targetId, timestamp, mode)
                listener.registration = registration
                
                store.targetCache.addTarget(registration)
            }
            10 -> {
                val helper = receiver as EmojiInitializer
                val client = payload as FontRequestCallback
                val executor = extra as ThreadPoolExecutor
                
                try {
                    val provider = com.google.android.play.core.appupdate.b_2.C(helper.context)
                    if (provider != null) {
                        val compat = provider.a as androidx.emoji2.text.n_2
                        synchronized (compat.d) {
                            compat.f = executor
                        }
                        val call = androidx.emoji2.text.j_2(client, executor)
                        provider.a.a(call)
                    } else {
                        val error = RuntimeException("EmojiCompat font provider not available on this device.")
                        client.onFailed(error)
                        // When no provider is returned, the client hears about it through onFailed
                        // and the executor is shut down, as in the catch path below.
                        executor.shutdown()
                    }
                } catch (e: Throwable) {
                    // Any throwable, including one from the provider lookup, is reported as a
                    // failure and shuts the executor down. On success the executor stays alive,
                    // because compat now holds it.
                    client.onFailed(e)
                    executor.shutdown()
                }
            }
            11 -> {
                val view = receiver as ViewGroup
                val callback = extra as d_2
                
                view.endViewTransition(payload as View)
                callback.c.a.c(callback)
            }
            12 -> {
                val view = receiver as x0_2
                val view2 = payload as x0_2
                val transition = extra as l_2
                
                val fragment = view.c
                val fragment2 = view2.c

                if (transition.o) {
                    // transition.o selects which callback is read: the second fragment's when set,
                    // otherwise the first's.
                    fragment2.getEnterTransitionCallback()
                } else {
                    fragment.getEnterTransitionCallback()
                }

            }
            13 -> {
                // The arguments go in reverse slot order, extra first and then payload.
                s0_2.j(extra as Rect, payload as View)
            }
            14 -> {
                val first = payload as String
                val second = extra as String
                // Branches 14 to 28 only unpack their slots and forward them to a static helper,
                // mostly with receiver as the first argument.
                com.applovin.impl.adview.a_2.n(receiver as com.applovin.impl.adview.a_2, first, second)
            }
            15 -> {
                val request = payload as com.applovin.impl.sdk.network.d_2
                val callback = extra as AppLovinPostbackListener
                com.applovin.impl.sdk.network.b_2.f(receiver as com.applovin.impl.sdk.network.b_2, request, callback)
            }
            16 -> {
                val session = payload as com.monetization.ads.exo.drm.f_2
                val exception = extra as Exception
                com.monetization.ads.exo.drm.f_2.a_2.c(receiver as com.monetization.ads.exo.drm.f_2.a_2, session, exception)
            }
            17 -> {
                val view = payload as View
                val listener = extra as com.monetization.ads.mediation.banner.d_2.a_2
                com.monetization.ads.mediation.banner.d_2.b(receiver as com.monetization.ads.mediation.banner.d_2, view, listener)
            }
            18 -> {
                val request = payload as com.vungle.ads.internal.downloader.n_2
                val result = extra as com.vungle.ads.internal.downloader.i_2
                com.vungle.ads.internal.downloader.l_2.a(receiver as com.vungle.ads.internal.downloader.l_2, request, result)
            }
            19 -> {
                val error = payload as Throwable
                val response = extra as ResponseInfo
                com.vungle.ads.internal.load.j_2.a(receiver as com.vungle.ads.internal.load.k_2, error, response)
            }
            20 -> {
                val response = payload as ResponseInfo
                val result = extra as com.vungle.ads.internal.network.j_2
                com.vungle.ads.internal.load.j_2.b(receiver as com.vungle.ads.internal.load.k_2, response, result)
            }
            21 -> {
                val file = payload as File
                val dir = extra as File
                com.vungle.ads.internal.load.m_2.b(receiver as File, file, dir)
            }
            22 -> {
                val request = payload as com.vungle.ads.internal.downloader.n_2
                val file = extra as File
                com.vungle.ads.internal.load.m_2.a(receiver as com.vungle.ads.internal.downloader.d_2, request, file)
            }
            23 -> {
                val first = payload as String
                val second = extra as String
                com.vungle.ads.internal.network.l_2.b(receiver as com.vungle.ads.internal.network.l_2, first, second)
            }
            24 -> {
                val utils = payload as com.vungle.ads.internal.util.s_2
                val callback = extra as TokenCallback
                // Here receiver is a String key rather than an owning object.
                com.vungle.ads.internal.util.s_2.a(receiver as String, utils, callback)
            }
            25 -> {
                val context = payload as Context
                val callback = extra as DefaultAdCallback
                AppOpenAdManager.runLoadAd(receiver as AppOpenAdManager, context, callback)
            }
            26 -> {
                val callback = payload as AppOpenAdManager.OnShowAdCompleteListener
                val activity = extra as Activity
                AppOpenAdManager.runShowAd(receiver as AppOpenAdManager, callback, activity)
            }
            27 -> {
                val service = receiver as CustomAdServiceImpl
                val callback = payload as RewardedCallback
                // extra must be both a c0_2 and a d0_2, and only the d0_2 view is passed on.
                val activity = extra as c0_2
                val owner = activity as d0_2
                CustomAdServiceImpl.runRewardedShow(service, callback, owner)
            }
            28 -> {
                val activity = payload as Activity
                val callback = extra as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
                GoogleMobileAdsConsentManager.requestConsentUpdate(receiver as GoogleMobileAdsConsentManager, activity, callback)
            }
            else -> {
                // Any taskId outside 0 to 28 also lands here, so such a task must carry a config,
                // an Ac and a Context in these slots.
                val ac = extra as Ac
                val context = payload as Context
                Ac.a(receiver as AdConfig.WebAssetCacheConfig, ac, context)
            }
