package app.dispatch

/*
 * The first commit's lines that TaskDispatcher.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in TaskDispatcher.kt.
 * These are fragments, not a class.
 */
// TaskDispatcher.kt, lines 3-3 of the first commit
import android.content.Context
// TaskDispatcher.kt, lines 5-8 of the first commit
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
// TaskDispatcher.kt, lines 11-14 of the first commit
import androidx.appcompat.app.m_2
import androidx.recyclerview.widget.L0_2
import androidx.work.q_2
import auth.AppCheckCredential
// TaskDispatcher.kt, lines 16-23 of the first commit
import collections.ImmutableSet
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.adview.a_2
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.protobuf.C_2
import com.google.protobuf.G1_2
// TaskDispatcher.kt, lines 25-36 of the first commit
import components.DeferredProvider
import components.ResultHolder
import concurrent.CompletionSource
import concurrent.ThreadPolicyTask
import config.ConfigCache
import config.ConfigPair
import core.EngineHolder
import core.SyncEngine
import firestore.ErrorCode
import firestore.FirestoreException
import fonts.TypefaceCallback
import headers.HeaderCallbacks
// TaskDispatcher.kt, lines 39-71 of the first commit
import http.HttpClient
import inject.AsyncResult
import jobs.BatchExecutor
import jobs.ImageRequest
import jobs.ThrottledJob
import jobs.TimeTracker
import local.IndexUpdateTask
import local.KeyTargetPair
import local.ListenerRegistration
import local.LocalStore
import local.TargetChange
import logging.Logger
import metrics.AppStateEvent
import metrics.ClickEvent
import metrics.ProcessTraceBuilder
import model.DocumentKey
import mutation.DocumentData
import mutation.MutationBatch
import network.NetworkRegistry
import photo.frames.collage.editor.ResourceIds
import preferences.SettingsStore
import remote.ConnectivityState
import remote.RemoteStore
import remote.RemoteStoreState
import remote.ReservedHeaders
import remote.RpcStream
import remote.StreamErrorCode
import reporting.TraceLog
import rpc.HeaderBlock
import rpc.HeaderEntry
import rpc.StreamStatus
import scheduling.DelayedAction
import states.StreamPolicy
// TaskDispatcher.kt, lines 74-86 of the first commit
import storage.StateStorage
import support.ContextResourceLoader
import text.ByteStrings
import tracing.TraceSettings
import utils.IoUtils
import work.WorkManagerProvider
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
// TaskDispatcher.kt, lines 98-116 of the first commit
     * Every access to pending and values is under the holder's lock, so a provider cannot land in
     * pending after the values were built, and it is never added to both.
     */
    private fun addProvider() {
        val holder = target as ResultHolder
        val provider = argument as AsyncResult<*>
        synchronized(holder) {
            // Until the values exist, providers are kept to be resolved later
            if (holder.values == null) {
                holder.pending.add(provider)
            } else {
                holder.values.add(provider.get())
            }
        }
    }

    /**
     * An unknown kind falls through to the else branch, and a wrong target or argument type fails
     * with ClassCastException.
// TaskDispatcher.kt, lines 120-255 of the first commit
            0 -> {
                val trace = target as AppStartTrace
                val metric = (argument as ProcessTraceBuilder).build() as ClickEvent
                trace.c.c(metric, AppStateEvent.FOREGROUND_BACKGROUND)
            }
            1 -> {
                val provider = target as DeferredProvider
                val result = argument as AsyncResult<*>
                // The result may be provided only once; a second call finds delegate already set
                // and throws.
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is swapped out and the delegate stored under the lock, but the
                // handler is invoked after the lock is released.
                val handler = synchronized(provider) {
                    val current = provider.handler
                    provider.handler = null
                    provider.delegate = result
                    current
                }
                handler.handle(result)
            }
            2 -> addProvider()
            3 -> {
                val task = target as ThreadPolicyTask
                // Priority and policy are applied to the current thread before the work runs; with
                // no policy, the thread keeps its existing StrictMode policy.
                Process.setThreadPriority(task.priority)
                val policy = task.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            4 -> {
                val callable = target as Callable<*>
                val action = argument as DelayedAction
                // Any exception from the callable goes to the completion instead of propagating,
                // so the delayed action always completes one way or the other.
                try {
                    val result = callable.call()
                    (action.completion as CompletionSource).setResult(result)
                } catch (e: Exception) {
                    (action.completion as CompletionSource).setException(e)
                }
            }
            5 -> (target as TypefaceCallback).onTypefaceLoaded(argument as Typeface)
            6 -> {
                val pair = argument as ConfigPair
                (target as ConfigCache).update(pair.key, pair.value)
            }
            7 -> {
                val client = target as ImageRequest
                val throttle = argument as StateStorage
                try {
                    (NetworkRegistry.httpClient.value as HttpClient).execute(client).use { response ->
                        val code = response.code
                        // The body is null when the response has none, and that null is what gets
                        // recorded and logged.
                        val body = response.body?.bytes?.let { ByteStrings.decode(it) }
                        TraceLog.record(body, TraceSettings.instance.level, null)
                        // Only a 200 clears the throttle state; any other code keeps it and logs
                        // the code with the body.
                        if (code != 200) {
                            Log.e("Tracer", "HTTP $code, $body")
                        } else {
                            throttle.clear()
                        }
                    }
                } catch (e: Exception) {
                    // failures are ignored
                }
            }
            8 -> {
                val context = target as Context
                val workRequest = argument as q_2
                WorkManagerProvider.getInstance(context).enqueue(workRequest)
            }
            9 -> {
                val engineHolder = target as EngineHolder
                IoUtils.check(engineHolder.syncEngine != null, "SyncEngine not yet initialized")
                val user = argument as AppCheckCredential
                Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid)
                val syncEngine = engineHolder.syncEngine as SyncEngine
                // Stored state is reset only when the user actually differs, but streams restart
                // below even for the same user.
                val userChanged = !syncEngine.currentUser.equals(user)
                syncEngine.currentUser = user
                if (userChanged) {
                    // Pending write waiters belong to the previous user, so each fails with
                    // CANCELLED and the map is emptied.
                    val callbacks = syncEngine.pendingWriteCallbacks as HashMap<*, *>
                    for (entry in callbacks.entries) {
                        for (source in entry.value as List<TaskCompletionSource<*>>) {
                            source.setException(
                                FirestoreException(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    ErrorCode.CANCELLED
                                )
                            )
                        }
                    }
                    callbacks.clear()
                    val localStore = syncEngine.localStore
                    // Batches must be read before initializeForUser switches the queue, otherwise
                    // the old user's keys would be lost.
                    val oldBatches = localStore.mutationQueue.allBatches()
                    localStore.initializeForUser(user)
                    val indexTask = IndexUpdateTask(localStore, 0)
                    val persistence = localStore.persistence
                    // The index manager is started before the mutation queue, in that order.
                    persistence.b0(indexTask, "Start IndexManager")
                    persistence.b0(IndexUpdateTask(localStore, 1), "Start MutationQueue")
                    // Read after the switch, this returns the new user's batches.
                    val newBatches = localStore.mutationQueue.allBatches()
                    // Keys touched by the batches of either user
                    var changedKeys: ImmutableSet = DocumentKey.emptySet
                    for (batches in Arrays.asList(oldBatches, newBatches)) {
                        for (batch in batches) {
                            for (mutation in (batch as MutationBatch).mutations) {
                                changedKeys = changedKeys.insert((mutation as DocumentData).key)
                            }
                        }
                    }
                    // Documents for the union of keys are recomputed and applied with no remote
                    // event.
                    syncEngine.applyChanges(localStore.localDocuments.getDocuments(changedKeys), null)
                }
                val remoteStore = syncEngine.remoteStore
                // Streams restart only while the network is enabled.
                if (remoteStore.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for new credential.")
                    remoteStore.restartNetwork()
                }
            }
// TaskDispatcher.kt, lines 263-411 of the first commit
            14 -> (target as LocalStore).mutationQueue.setStreamToken(argument as C_2)
            15 -> {
                val localStore = target as LocalStore
                (argument as List<*>).forEach { change ->
                    change as TargetChange
                    val targetId = change.targetId
                    val references = localStore.references as ContextResourceLoader
                    for (key in change.addedKeys) {
                        val reference = KeyTargetPair(key as DocumentKey, targetId)
                        // Each added reference goes into both sets, so they hold the same pairs.
                        references.first = (references.first as ImmutableSet).insert(reference)
                        references.second = (references.second as ImmutableSet).insert(reference)
                    }
                    val removedKeys = change.removedKeys
                    for (key in removedKeys) {
                        // Persistence drops each removed key before the in-memory references drop
                        // it.
                        localStore.persistence.O().removeReference(key as DocumentKey)
                    }
                    for (key in removedKeys) {
                        val reference = KeyTargetPair(key as DocumentKey, targetId)
                        references.first = (references.first as ImmutableSet).remove(reference)
                        references.second = (references.second as ImmutableSet).remove(reference)
                    }
                    // Changes served from cache leave the limbo-free version untouched.
                    if (!change.fromCache) {
                        val targets = localStore.targetDataById
                        val target = targets.get(targetId) as ListenerRegistration?
                        IoUtils.check(target != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                        // The current snapshot version becomes the last limbo-free one
                        val snapshotVersion = target!!.snapshotVersion
                        // The snapshot version is passed twice: once as the snapshot version and
                        // once as the last limbo-free version.
                        val newTargetData = ListenerRegistration(
                            target.target,
                            target.targetId,
                            target.sequenceNumber,
                            target.purpose,
                            snapshotVersion,
                            snapshotVersion,
                            target.resumeToken,
                            target.expectedCount
                        )
                        targets.put(targetId, newTargetData)
                        // The target cache is written only when shouldPersistTargetData accepts
                        // the change; the in-memory map is always updated.
                        if (LocalStore.shouldPersistTargetData(target, newTargetData, null)) {
                            localStore.targetCache.update(newTargetData)
                        }
                    }
                }
            }
            16 -> {
                val stream = (target as ContextResourceLoader).second as RpcStream
                val message = argument
                Logger.log(1, stream.javaClass.simpleName, "(%x) Stream received: %s", System.identityHashCode(stream), message)
                stream.onNext(message as G1_2)
            }
            17 -> {
                val headerCallback = target as ContextResourceLoader
                val filteredMetadata = HashMap<String, String?>()
                val header = argument as HeaderBlock
                // With no headers, an empty set is used instead of allocating one.
                val headerNames = if (header.size == 0) emptySet() else {
                    HashSet<String>(header.size).also { set ->
                        for (i in 0 until header.size) {
                            val name = header.nameAt(i)
                            // Header names are raw bytes decoded as ISO-8859-1, one char per byte.
                            set.add(String(name, Charsets.ISO_8859_1))
                        }
                    }.let { Collections.unmodifiableSet(it) }
                }
                for (headerName in headerNames) {
                    // Locale.ENGLISH keeps lowercasing independent of the device locale, for
                    // example the Turkish dotless i.
                    val lowcase = headerName.lowercase(Locale.ENGLISH)
                    // Only reserved header names are copied, keyed by their original case.
                    if (ReservedHeaders.names.contains(lowcase)) {
                        filteredMetadata[headerName] = header.get(HeaderEntry(headerName, HeaderBlock.keyFormat)) as String?
                    }
                }
                // Only log when some headers were kept
                if (filteredMetadata.isNotEmpty()) {
                    val stream = headerCallback.second as RpcStream
                    Logger.log(1, stream.javaClass.simpleName,
                        "(%x) Stream received headers: %s", System.identityHashCode(stream), filteredMetadata)
                }
            }
            18 -> {
                val remoteStore = target as ContextResourceLoader
                val status = argument as StreamStatus
                val isOk = status.isOk()
                val stream = remoteStore.second as RpcStream
                if (isOk) Logger.debug(stream.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(stream))
                else Logger.warn(stream.javaClass.simpleName, "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status)
                // The close is logged before the started check, so a bad close is still logged
                // before it fails.
                IoUtils.check(stream.isStarted(), "Can't handle server close on non-started stream!")
                // Every server close, even an OK status, goes through the Error close path with
                // the status attached.
                stream.close(StreamErrorCode.Error, status)
            }
            19 -> {
                val remoteStore = target as RemoteStore
                val networkStatus = argument as ConnectivityState
                val isReachable = networkStatus.equals(ConnectivityState.REACHABLE)
                val stateTracker = remoteStore.stateTracker as RemoteStoreState

                // Restart unless the current state already matches the reported reachability
                if ((!isReachable || !StreamPolicy.matches(stateTracker.state, 2))
                    && (!networkStatus.equals(ConnectivityState.UNREACHABLE) || !StreamPolicy.matches(stateTracker.state, 3))
                    && remoteStore.networkEnabled
                ) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.")
                    remoteStore.restartNetwork()
                }
            }
            20 -> HeaderCallbacks.handleValues(target as HeaderCallbacks, argument as HashMap<*, *>)
            21 -> {
                val source = target as TaskCompletionSource<Any?>
                val callable = argument as Callable<*>
                try {
                    // Failure both completes the source exceptionally and rethrows wrapped, so the
                    // executor sees it too.
                    source.setResult(callable.call())
                } catch (e: Exception) {
                    source.setException(e)
                    throw RuntimeException(e)
                }
            }
            22 -> {
                val executor = target as BatchExecutor
                (argument as Runnable).run()
                // The permit is released once the work finishes, which lets the next batch start.
                executor.semaphore.release()
            }
            23 -> {
                val tracker = target as TimeTracker
                // The time is taken before the work runs, so it marks the start.
                tracker.lastRunTime = Date().time
                (argument as Runnable).run()
            }
            24 -> {
                val job = target as ThrottledJob
                (argument as Runnable).run()
                // The semaphore is released after the work, which limits how many jobs run at
                // once.
                job.semaphore.release()
            }
// TaskDispatcher.kt, lines 414-414 of the first commit
                val holder = argument as L0_2
// TaskDispatcher.kt, lines 419-421 of the first commit
                    adapter.pendingCallback.onCallback()
                    val animation = AnimationUtils.loadAnimation(adapter.context, ResourceIds.anim.home_shake_category_animation)
                    holder.animatedView.startAnimation(animation)
// TaskDispatcher.kt, lines 423-423 of the first commit
                    adapter.pendingCallback = CallbackTask(17, adapter, holder)
// TaskDispatcher.kt, lines 426-439 of the first commit
            26 -> SettingsStore.saveValue(target as SettingsStore, argument as String)
            27 -> { // run the action, then always call a()
                val action = argument as Runnable
                val holder = target as m_2
                try {
                    // a() runs whether or not the action throws, and any exception still
                    // propagates.
                    action.run()
                } finally {
                    holder.a()
                }
            }
            28 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity, argument as Long)
            else -> a_2.o(target as a_2, argument as AppLovinAd)
