package app.ads

/*
 * The first commit's lines that MultiTypeDelegate.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in MultiTypeDelegate.kt.
 * These are fragments, not a class.
 */
// MultiTypeDelegate.kt, lines 5-107 of the first commit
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
// MultiTypeDelegate.kt, lines 110-112 of the first commit
import android.os.Parcelable
import android.util.Log
import android.view.View
// MultiTypeDelegate.kt, lines 114-116 of the first commit
import com.applovin.impl.tl
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
// MultiTypeDelegate.kt, lines 119-124 of the first commit
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.storage.StorageRegistrar
// MultiTypeDelegate.kt, lines 127-129 of the first commit
import com.vungle.ads.d1_2
import com.vungle.ads.e0_2
import com.vungle.ads.internal.V_2
// MultiTypeDelegate.kt, lines 134-135 of the first commit
import com.yandex.mobile.ads.impl.ae1
import com.yandex.mobile.ads.impl.dj
// MultiTypeDelegate.kt, lines 137-138 of the first commit
import java.io.IOException
import java.io.StringWriter
// MultiTypeDelegate.kt, lines 141-141 of the first commit
import java.util.Collections
// MultiTypeDelegate.kt, lines 145-398 of the first commit
class MultiTypeDelegate(@JvmField val target: Any?, @JvmField val kind: Int) : OnFailureListener, ValueConsumer,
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
// MultiTypeDelegate.kt, lines 404-404 of the first commit
        Handler(Looper.getMainLooper()).post(HomeTask(fragment, 2))
// MultiTypeDelegate.kt, lines 410-410 of the first commit
                (target as ProgressHandler).hide()
// MultiTypeDelegate.kt, lines 414-414 of the first commit
                val loader = target as DataLoader
// MultiTypeDelegate.kt, lines 424-430 of the first commit
    override fun onImpression(view: View) {
        when (kind) {
            26 -> e0_2.d(target as e0_2, view)
            else -> d1_2.a(target as d1_2, view)
        }
    }

// MultiTypeDelegate.kt, lines 434-434 of the first commit
                val updateInfo = value as com.google.android.play.core.appupdate.a_2
// MultiTypeDelegate.kt, lines 436-436 of the first commit
                val availability = updateInfo.a
// MultiTypeDelegate.kt, lines 440-440 of the first commit
                    updateInfo.a(com.google.android.play.core.appupdate.m_2.a(1)) != null
// MultiTypeDelegate.kt, lines 448-448 of the first commit
                val updateView = (updateHelper.viewReference as WeakReference<*>).get() as UpdateView?
// MultiTypeDelegate.kt, lines 454-454 of the first commit
                    if (mainActivity.appPreferences.context.getSharedPreferences("frameKey", 0)
// MultiTypeDelegate.kt, lines 457-457 of the first commit
                        val context = mainActivity.appPreferences.context
// MultiTypeDelegate.kt, lines 467-467 of the first commit
                        if (mainActivity.remoteConfig.allowAction("in_app_update")) {
// MultiTypeDelegate.kt, lines 470-470 of the first commit
                            DialogManager.showDialog(
// MultiTypeDelegate.kt, lines 472-472 of the first commit
                                UpdatePopupDialog.newInstance(),
// MultiTypeDelegate.kt, lines 479-479 of the first commit
                        val lastUpdate = (reviewManager.preferences as AppPreferences).context.getSharedPreferences(
// MultiTypeDelegate.kt, lines 488-488 of the first commit
                            val context = mainActivity.appPreferences.context
// MultiTypeDelegate.kt, lines 494-494 of the first commit
                            if (mainActivity.remoteConfig.allowAction("in_app_update")) {
// MultiTypeDelegate.kt, lines 497-497 of the first commit
                                DialogManager.showDialog(
// MultiTypeDelegate.kt, lines 499-499 of the first commit
                                    UpdatePopupDialog.newInstance(),
// MultiTypeDelegate.kt, lines 508-509 of the first commit
                val queryResult = value as QueryResult?
                val presenter = target as HomePresenter
// MultiTypeDelegate.kt, lines 512-512 of the first commit
                    val items = ArrayList<HomeItem>()
// MultiTypeDelegate.kt, lines 514-514 of the first commit
                        val category = Category.fromDocument(document)
// MultiTypeDelegate.kt, lines 516-517 of the first commit
                        if (category != null && category.isEnabled()) {
                            items.add(HomeItem(category))
// MultiTypeDelegate.kt, lines 520-520 of the first commit
                    val remoteConfig = presenter.remoteConfig
// MultiTypeDelegate.kt, lines 522-522 of the first commit
                        val json = remoteConfig.getString("home_category_custom_ad")
// MultiTypeDelegate.kt, lines 540-540 of the first commit
                            items.add(HomeItem(customAd))
// MultiTypeDelegate.kt, lines 543-543 of the first commit
                    val attachedView = presenter.attachedView
// MultiTypeDelegate.kt, lines 545-545 of the first commit
                        presenter.homeView = attachedView as HomeView
// MultiTypeDelegate.kt, lines 549-549 of the first commit
                    if (presenter.homeView != null) {
// MultiTypeDelegate.kt, lines 551-551 of the first commit
                            presenter.homeView = attachedView as HomeView
// MultiTypeDelegate.kt, lines 553-555 of the first commit
                        val homeView = presenter.homeView
                        (homeView as StateHost).setState(LoadState.SUCCESS)
                        val currentView = presenter.attachedView
// MultiTypeDelegate.kt, lines 557-557 of the first commit
                            presenter.homeView = currentView as HomeView
// MultiTypeDelegate.kt, lines 559-560 of the first commit
                        val fragment = presenter.homeView as HomeFragment
                        fragment.categoryAdapter.submitItems(items, fragment.getScreenContext())
// MultiTypeDelegate.kt, lines 563-613 of the first commit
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
