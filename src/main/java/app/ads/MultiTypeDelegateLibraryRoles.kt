package app.ads

/*
 * The first commit's MultiTypeDelegate.kt as it stood, kept whole and out of the build. MultiTypeDelegate.kt now holds only
 * its app roles; the other roles of this merged class are library code built into it, which no app job
 * reaches and which can't compile here (README, "Left out of the build").
 */

import appupdate.AppUpdateHelper

import arch.ValueFunction

import callbacks.AdClosedListener

import components.ComponentLookup

import contentcompat.DefaultPayloadBuilder
import contentcompat.PayloadBuilder
import contentcompat.ViewContentHelper

import core.CoreChecks
import core.SnapshotView

import defaults.DefaultHandler

import deferred.DeferredConsumer

import dialogs.DialogManager

import display.DisplayCallbacks

import errors.ExceptionHandler

import errorsink.ErrorCollector

import factory.InstanceFactory

import failures.ErrorListener

import firestore.QueryHandle
import firestore.QueryResult

import functions.ValueConsumer

import home.HomeAdListener
import app.frames.ui.HomeFragment
import home.HomePresenter
import home.HomeTask
import home.HomeView

import inappmessaging.InAppMessagingHost

import inappmodel.TriggeredMessage

import inject.ProviderHandler
import inject.ValueProvider

import inputcontent.InputContentInfoImpl

import installations.IdResponse
import installations.IdToken

import app.frames.ui.InterstitialCallback
import interstitial.InterstitialLoader
import interstitial.InterstitialManager

import items.HomeItem

import app.json.JsonParser

import jsonencoder.JsonEncoderBuilder
import jsonencoder.JsonEncoderContext

import app.share.DismissListener

import loader.DataLoader

import localstore.IndexBackfiller
import localstore.IndexManager
import localstore.LocalDocumentsView
import localstore.OverlayedDocument

import logging.Logger

import model.DocumentCollections
import model.DocumentKey
import model.IndexOffset
import model.MutableDocument

import mutation.Overlay
import mutation.PatchMutation

import prefs.AppPreferences

import progress.ProgressHandler

import screens.UpdateView

import sessions.SessionEvent
import sessions.SessionEvents

import state.LoadState
import state.StateHost

import supply.ValueSupplier

import update.UpdatePopupDialog

import wrappers.CompatWrapper

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View

import com.applovin.impl.tl
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.storage.StorageRegistrar
import com.ixvetec.collageeditor.MainActivity
import com.ixvetec.collageeditor.models.Category
import com.vungle.ads.d1_2
import com.vungle.ads.e0_2
import com.vungle.ads.internal.V_2
import com.melsara.group.wpic_ads.BannerAdListModel
import com.melsara.group.wpic_ads.CustomAdModel
import com.melsara.group.wpic_ads.CustomAdServiceImpl
import com.melsara.group.wpic_ads.CustomAdType
import com.yandex.mobile.ads.impl.ae1
import com.yandex.mobile.ads.impl.dj

import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Collections
import java.util.Locale

// One callback object for many listener types; [kind] selects the behaviour and [target] is the object it works on.
class MultiTypeDelegateLibraryRoles(@JvmField val target: Any?, @JvmField val kind: Int) : OnFailureListener, ValueConsumer,
    OnSuccessListener<Any?>, AdClosedListener, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>,
    ProviderHandler, InstanceFactory, ValueSupplier, DismissListener, ExceptionHandler, ErrorListener, ValueFunction,
    ae1.b_2, dj.a_2, V_2 {

    /**
     * Kind 29 matches no explicit branch, so every dispatch on kind takes its else path.
     */
    constructor() : this(DefaultHandler.instance, 29)

    override fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        com.monetization.ads.exo.offline.e_2.a(
            target as com.monetization.ads.exo.offline.e_2,
            requestLength,
            bytesCached,
            newBytesCached
        )
    }

    override fun accept(value: Any?) {
        val triggeredMessage = value as TriggeredMessage
        val host = target as InAppMessagingHost
        val messageDisplay = host.messageDisplay
        // Without a display attached the message is dropped here, not queued.
        if (messageDisplay != null) {
            val message = triggeredMessage.message
            val callbacksFactory = host.callbacksFactory
            val metricsLogger = callbacksFactory.metricsLogger
            val dataCollection = callbacksFactory.dataCollection
            val triggeringEvent = triggeredMessage.triggeringEvent
            val impressionStorage = callbacksFactory.impressionStorage
            val clock = callbacksFactory.clock
            val schedulers = callbacksFactory.schedulers
            val rateLimiter = callbacksFactory.rateLimiter
            val rateLimit = callbacksFactory.rateLimit
            messageDisplay.displayMessage(
                message, DisplayCallbacks(
                    impressionStorage,
                    clock,
                    schedulers,
                    rateLimiter,
                    rateLimit,
                    metricsLogger,
                    dataCollection,
                    message,
                    triggeringEvent
                )
            )
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            10 -> {
                val sessionEvent = value as SessionEvent
                val encoder = SessionEvents.SESSION_EVENT_ENCODER
                val stringWriter = StringWriter()
                // An IOException is swallowed, so the result is whatever was written so far,
                // possibly partial or empty.
                try {
                    val builder = encoder.builder as JsonEncoderBuilder
                    val context = JsonEncoderContext(
                        stringWriter,
                        builder.objectEncoders,
                        builder.valueEncoders,
                        builder.fallbackEncoder,
                        builder.ignoreNullValues
                    )
                    context.add(sessionEvent)
                    // The context is closed before the writer is flushed, so the buffered JSON
                    // reaches the StringWriter before it is read.
                    context.close()
                    context.jsonWriter.flush()
                } catch (ignored: IOException) {
                }
                val encoded = stringWriter.toString()
                Log.d("EventGDTLogger", "Session Event: $encoded")
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> {
                val source = value as tl
                return com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.e_2, source)
            }
        }
    }

    fun commitContent(
        inputContentInfoCompat: CompatWrapper,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        var extras = bundle
        // Flag 1 asks for read permission on the content URI, available from API 25.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfoCompat.impl as InputContentInfoImpl).requestPermission()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception)
                // When the permission request fails, nothing is delivered and the result is false.
                return committed
            }
            val inputContentInfo = (inputContentInfoCompat.impl as InputContentInfoImpl).getInputContentInfo() as Parcelable
            // The caller's bundle is copied, never modified, before the content info is added.
            if (bundle == null) {
                extras = Bundle()
            } else {
                extras = Bundle(bundle)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val contentInfo = inputContentInfoCompat.impl as InputContentInfoImpl
        val clipData = ClipData(
            contentInfo.getDescription(),
            ClipData.Item(contentInfo.getContentUri())
        )
        // Source 2 marks the payload as coming from an input method.
        val builder: PayloadBuilder
        // Both builders get the same clip, source, link URI and extras; only the construction
        // differs by API level.
        if (sdkInt >= 31) {
            builder = CompatWrapper(clipData, 2)
        } else {
            val defaultBuilder = DefaultPayloadBuilder()
            builder = defaultBuilder
            defaultBuilder.clip = clipData
            defaultBuilder.source = 2
        }
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        // A null return means the view consumed the whole payload. Any leftover content makes this
        // return false.
        if (ViewContentHelper.performReceiveContent(target as View, payload) == null) {
            committed = true
        }
        return committed
    }

    override fun create(container: ComponentLookup): Any? {
        when (kind) {
            // Kind 1 hands out the held object itself instead of building a new one.
            1 -> return target
            19 -> return FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            20 -> return FirebaseInAppMessagingDisplayRegistrar.a(
                target as FirebaseInAppMessagingDisplayRegistrar,
                container
            )
            else -> return StorageRegistrar.a(target as StorageRegistrar, container)
        }
    }

    override fun handleException(exception: Exception) {
        // Handled exceptions go into the same collector as reported errors.
        onError(exception)
    }

    override fun handle(provider: ValueProvider) {
        val consumer = target as DeferredConsumer
        // The check and onAvailable run under the consumer's own lock, so other code synchronized
        // on it cannot interleave.
        synchronized(consumer) {
            CoreChecks.ensure(provider.get())
            consumer.onAvailable()
            // This path always ends in a NullPointerException.
            throw NullPointerException()
        }
    }

    override fun onError(exception: Exception) {
        val collector = target as ErrorCollector
        (collector.errors as ArrayList<Any?>).add(exception)
        collector.listener.onError(exception)
    }

    override fun get(): Any {
        val backfiller = target as IndexBackfiller
        val indexManagerSupplier = backfiller.indexManagerSupplier
        val indexManager = indexManagerSupplier.get() as IndexManager
        val processedGroups = HashSet<String>()
        val maxDocuments = backfiller.maxDocumentsToProcess
        var remaining = maxDocuments
        // The loop spends a document budget: each pass subtracts the documents it indexed, and it
        // stops early when no group is pending or a group comes back a second time in the same
        // run. Example: a budget of 50 where group A yields 30 leaves 20. If A is returned again,
        // the run ends and reports 30.
        while (remaining > 0) {
            val collectionGroup = indexManager.getNextCollectionGroupToUpdate()
            if (collectionGroup == null || processedGroups.contains(collectionGroup)) {
                break
            }
            Logger.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val groupIndexManager = indexManagerSupplier.get() as IndexManager
            val localDocumentsView = backfiller.localDocumentsViewSupplier.get() as LocalDocumentsView
            val existingOffset = groupIndexManager.getMinOffset(collectionGroup)
            val documents = localDocumentsView.remoteDocumentCache.getAll(collectionGroup, existingOffset, remaining)
            val overlays: Map<DocumentKey, Overlay>
            // Overlays only get the budget left after remote documents. Example: 50 remaining and
            // 45 documents means at most 5 overlays. When the documents alone fill the budget, the
            // overlay map stays empty.
            if (remaining - documents.size > 0) {
                val batchId = existingOffset.largestBatchId
                val overlayCount = remaining - documents.size
                overlays = localDocumentsView.documentOverlayCache.getOverlays(batchId, overlayCount, collectionGroup)
            } else {
                overlays = HashMap()
            }
            // -1 sits below any real batch id, so with no overlays the existing offset's batch id
            // wins at line 358.
            var largestBatchId = -1
            for (overlay in overlays.values) {
                // A key that only an overlay knows about still needs a base document. A patch
                // builds on the cached remote document, and any other mutation starts from an
                // invalid placeholder.
                if (!documents.containsKey(overlay.mutation.key)) {
                    val mutation = overlay.mutation
                    val key = mutation.key
                    documents.put(
                        key,
                        if (mutation is PatchMutation) localDocumentsView.remoteDocumentCache.get(key)
                        else MutableDocument.newInvalidDocument(key)
                    )
                }
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
            }
            localDocumentsView.populateOverlays(overlays, documents.keys)
            val views = localDocumentsView.computeViews(documents, overlays, Collections.emptySet())
            var documentMap = DocumentCollections.emptyDocumentMap
            for (entry in views.entries) {
                documentMap = documentMap.insert(entry.key as DocumentKey, (entry.value as OverlayedDocument).document)
            }
            groupIndexManager.updateIndexEntries(documentMap)
            val iterator = documentMap.iterator()
            var latestOffset = existingOffset
            while (iterator.hasNext()) {
                val offset = IndexOffset.fromDocument((iterator.next() as Map.Entry<*, *>).value as MutableDocument)
                // The offset only moves forward. If no indexed document is newer, the existing
                // read time and key are kept.
                if (offset.compareTo(latestOffset) > 0) {
                    latestOffset = offset
                }
            }
            val readTime = latestOffset.readTime
            val maxBatchId = Math.max(largestBatchId, existingOffset.largestBatchId)
            val newOffset = IndexOffset(readTime, latestOffset.documentKey, maxBatchId)
            Logger.log(1, "IndexBackfiller", "Updating offset: %s", newOffset)
            groupIndexManager.updateCollectionGroup(collectionGroup, newOffset)
            // Documents added from overlays count against the budget as well.
            remaining -= documentMap.size()
            processedGroups.add(collectionGroup)
        }
        return maxDocuments - remaining
    }

    override fun onDismiss() {
        val fragment = target as HomeFragment
        // Posting to the main looper runs the task on the main thread after the current callback
        // returns, whichever thread dismissed.
        Handler(Looper.getMainLooper()).post(HomeTask(fragment, 2))
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                (target as ProgressHandler).hide()
                println(exception.localizedMessage)
            }
            else -> {
                val loader = target as DataLoader
                // This path only prints; the failure is not passed on, even when a listener is
                // set.
                if (loader.listener != null) {
                    println("onFailure")
                }
            }
        }
    }

    override fun onImpression(view: View) {
        when (kind) {
            26 -> e0_2.d(target as e0_2, view)
            else -> d1_2.a(target as d1_2, view)
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            3 -> {
                val updateInfo = value as com.google.android.play.core.appupdate.a_2
                val updateHelper = target as AppUpdateHelper
                val availability = updateInfo.a
                var shouldUpdate = true
                val isUpdateAvailable = availability == 2
                val isImmediateAllowed =
                    updateInfo.a(com.google.android.play.core.appupdate.m_2.a(1)) != null
                // Prompting needs both conditions: availability equal to 2 and a non-null result
                // for the type-1 options lookup.
                if (!isUpdateAvailable || !isImmediateAllowed) {
                    shouldUpdate = false
                }
                // The view is weakly held. If it has already been collected, this success does
                // nothing and no time is stored.
                val updateView = (updateHelper.viewReference as WeakReference<*>).get() as UpdateView?
                if (updateView != null) {
                    val mainActivity = updateView as MainActivity
                    // Times are stored in whole seconds. A stored 0 means no prompt has been
                    // recorded yet, so the first eligible check prompts at once.
                    val now = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000L
                    if (mainActivity.appPreferences.context.getSharedPreferences("frameKey", 0)
                            .getLong("LAST_UPDATE_KEY", 0L) == 0L && shouldUpdate
                    ) {
                        val context = mainActivity.appPreferences.context
                        if (context != null) {
                            // The time is written with a synchronous commit before either prompt
                            // runs. The next day-long wait counts from this attempt.
                            val editor = context.getSharedPreferences("frameKey", 0).edit()
                            editor.putLong("LAST_UPDATE_KEY", now)
                            editor.commit()
                        }
                        // The remote flag picks the in-app update flow; otherwise the app's own
                        // popup dialog is shown.
                        if (mainActivity.remoteConfig.allowAction("in_app_update")) {
                            mainActivity.checkAppUpdate()
                        } else {
                            DialogManager.showDialog(
                                mainActivity.supportFragmentManager,
                                UpdatePopupDialog.newInstance(),
                                "UpdatePopupDialog"
                            )
                        }
                    } else {
                        val reviewManager = mainActivity.reviewManager
                        val currentTime = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000L
                        val lastUpdate = (reviewManager.preferences as AppPreferences).context.getSharedPreferences(
                            "frameKey", 0
                        ).getLong(
                            "LAST_UPDATE_KEY", 0L
                        )
                        // A later prompt needs at least 86400 seconds (one day) since the stored
                        // time. Example: stored 1,000,000 allows a prompt from 1,086,400 on. Both
                        // branches use the same "frameKey" file and "LAST_UPDATE_KEY" key.
                        if (shouldUpdate && currentTime >= lastUpdate + 86400) {
                            val context = mainActivity.appPreferences.context
                            if (context != null) {
                                val editor = context.getSharedPreferences("frameKey", 0).edit()
                                editor.putLong("LAST_UPDATE_KEY", now)
                                editor.commit()
                            }
                            if (mainActivity.remoteConfig.allowAction("in_app_update")) {
                                mainActivity.checkAppUpdate()
                            } else {
                                DialogManager.showDialog(
                                    mainActivity.supportFragmentManager,
                                    UpdatePopupDialog.newInstance(),
                                    "UpdatePopupDialog"
                                )
                            }
                        }
                    }
                }
            }
            16 -> {
                val queryResult = value as QueryResult?
                val presenter = target as HomePresenter
                // A null or empty result leaves the screen untouched; no load state is set.
                if (queryResult != null && !queryResult.getDocuments().isEmpty()) {
                    val items = ArrayList<HomeItem>()
                    for (document in queryResult.getDocuments()) {
                        val category = Category.fromDocument(document)
                        // Categories that fail to parse or are disabled are left out.
                        if (category != null && category.isEnabled()) {
                            items.add(HomeItem(category))
                        }
                    }
                    val remoteConfig = presenter.remoteConfig
                    if (remoteConfig.allowAction("show_home_category_custom_ad")) {
                        val json = remoteConfig.getString("home_category_custom_ad")
                        var customAd: CustomAdModel? = null
                        // Any failure reading the ad configuration drops only the ad; the category
                        // items are still shown.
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
                            // The custom ad, when present, always goes after all categories.
                            items.add(HomeItem(customAd))
                        }
                    }
                    val attachedView = presenter.attachedView
                    if (attachedView != null) {
                        presenter.homeView = attachedView as HomeView
                    }
                    // The screen is updated only when a view has been attached, and that view must
                    // be a HomeFragment.
                    if (presenter.homeView != null) {
                        if (attachedView != null) {
                            presenter.homeView = attachedView as HomeView
                        }
                        val homeView = presenter.homeView
                        (homeView as StateHost).setState(LoadState.SUCCESS)
                        val currentView = presenter.attachedView
                        if (currentView != null) {
                            presenter.homeView = currentView as HomeView
                        }
                        val fragment = presenter.homeView as HomeFragment
                        fragment.categoryAdapter.submitItems(items, fragment.getScreenContext())
                    }
                }
            }
            else -> {
                com.vungle.ads.internal.platform.b_2.b(
                    target as com.vungle.ads.internal.platform.b_2,
                    value as AppSetIdInfo
                )
            }
        }
    }

    override fun then(value: Any?): Task<Any?> {
        // The response is only type-checked; the result is always the held token as an already
        // completed task.
        value as IdResponse
        return Tasks.forResult<Any?>(target as IdToken)
    }

    override fun a(source: ae1, state: Int) {
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, source, state)
    }

    override fun then(task: Task<Any?>): Any? {
        val queryHandle = target as QueryHandle
        val firestore = queryHandle.firestore
        // Reading the result throws if the task failed. Each success wraps a fresh handle over the
        // same query and instance.
        return QueryResult(QueryHandle(queryHandle.coreQuery, firestore), task.result as SnapshotView, firestore)
    }

    override fun onAdClosed() {
        val owner = target
        // Every kind ends in the activity's interstitial-closed callback; they differ only in how
        // the activity is reached.
        when (kind) {
            4 -> {
                val loader = owner as InterstitialLoader
                InterstitialManager.loadedAds
                (loader.manager.activity as MainActivity).onInterstitialClosed()
            }
            5 -> {
                val callback = owner as InterstitialCallback
                InterstitialManager.loadedAds
                ((callback.owner as InterstitialManager).activity as MainActivity).onInterstitialClosed()
            }
            14 -> {
                val listener = owner as HomeAdListener
                (listener.manager.activity as MainActivity).onInterstitialClosed()
            }
            else -> {
                val listener = owner as HomeAdListener
                (listener.manager.activity as MainActivity).onInterstitialClosed()
            }
        }
    }
}
