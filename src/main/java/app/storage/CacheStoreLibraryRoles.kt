package app.storage

/*
 * The first commit's lines that CacheStore.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in CacheStore.kt.
 * These are fragments, not a class.
 */
// CacheStore.kt, lines 5-6 of the first commit
import android.content.Intent
import android.content.res.ColorStateList
// CacheStore.kt, lines 8-9 of the first commit
import android.content.res.TypedArray
import android.database.Cursor
// CacheStore.kt, lines 11-13 of the first commit
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
// CacheStore.kt, lines 15-18 of the first commit
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
// CacheStore.kt, lines 23-23 of the first commit
import android.os.Message
// CacheStore.kt, lines 26-26 of the first commit
import android.util.AttributeSet
// CacheStore.kt, lines 28-42 of the first commit
import android.util.TypedValue
import android.view.Choreographer
import activityresult.PendingRequest
import androidx.appcompat.widget.U_2
import androidx.appcompat.widget.u_2
import androidx.viewpager.widget.b_2
import anim.FrameCallbackOwner
import appwiring.ClientWrapper
import appwiring.Marker
import arraymap.SmallArrayMap
import auth.UserInfo
import bitmapres.PooledBitmapResource
import com.bumptech.glide.e_2
import com.google.protobuf.b1
import com.gun0912.tedonactivityresult.ProxyActivity
// CacheStore.kt, lines 44-76 of the first commit
import compat.FontLoader
import content.ContextResources
import contexts.ExecContext
import coroutines.Dispatcher
import coroutines.DispatcherSet
import coroutines.Scopes
import coroutinesmain.MainDispatchers
import core.QueryModel
import data.Repository
import decode.RemoteDocTask
import di.ActivityComponent
import di.ActivityModule
import di.SingletonGraph
import dispatch.DispatchTask
import divbind.BindingListener
import divbind.ChangeListener
import divbind.CompositeHandler
import divbind.SliderBinder
import divbind.ValueUpdater
import divdata.DataTag
import divstate.CardState
import divstate.StatePath
import drawing.IndicatorDrawer
import encoders.BaseEncoder
import encoders.EncoderError
import encoders.ObjectEncoderFn
import engine.HeldResource
import events.EventListener
import executors.SerialExecutor
import expr.ExpressionResolver
import filters.DocFilter
import functions.ValueCallback
import gif.AnimatedGifDrawable
// CacheStore.kt, lines 78-136 of the first commit
import indicator.CircleSize
import indicator.IndicatorParams
import inject.FieldInjector
import listeners.ListenerRegistry
import load.LoadOptions
import local.IndexManager
import local.LongQuery
import local.OverlayDecodeTask
import local.OverlayRowConsumer
import local.OverlayStore
import local.RemoteDocumentStore
import local.SqlDatabase
import mask.InputMask
import model.DocKey
import model.DocPath
import model.DocumentCollections
import model.EntryComparator
import model.IndexOffset
import model.MutableDoc
import model.Version
import mutation.DocChange
import mutation.OverlayEntry
import navigation.FragmentNavigator
import net.ConnectionHelper
import network.NetworkMonitor
import observables.SubjectWrapper
import pool.BitmapCache
import priority.SendPriority
import protocol.Checks
import protocol.WriteProto
import remote.MessageCallback
import remote.RemoteCodec
import remote.SendMessagesBlock
import results.ResultSubject
import rpc.CallStatus
import rpc.Headers
import rpc.MethodType
import rpc.StatusCode
import rpc.StreamDecompressor
import rpcinternal.BufferCloser
import rpcinternal.DeframeProducer
import rpcinternal.DeframeTask
import rpcinternal.DeframerTask
import rpcinternal.FrameListener
import rpcinternal.FrameReader
import rpcinternal.IntTask
import rpcinternal.ListenerTask
import rpcinternal.MessageReader
import rpcinternal.MessageSource
import rpcinternal.ReadyTask
import rpcinternal.RpcCall
import rpcinternal.RpcProgress
import rpcinternal.SquelchingListener
import rpcinternal.StreamClosedTask
import saving.SaveBitmapBlock
import saving.SaveCallback
import sending.SendContext
import shapes.ItemSize
import statestore.StateStorage
// CacheStore.kt, lines 138-154 of the first commit
import tasks.ProducerTask
import threads.MainThreadExecutor
import tracing.TaskTracer
import transcode.TextCollector
import transcode.Transcoder
import transport.ReadableData
import util.BackgroundQueue
import util.TaskExecutors
import util.TextUtil
import util.Worker
import variables.ValueCallbacks
import views.InputTextWatcher
import views.InputView
import views.SliderView
import writers.ValueWriter
import shared.KindedObject
import java.io.ByteArrayOutputStream
// CacheStore.kt, lines 161-163 of the first commit
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
// CacheStore.kt, lines 165-165 of the first commit
import java.util.Collections
// CacheStore.kt, lines 167-167 of the first commit
import java.util.HashSet
// CacheStore.kt, lines 169-172 of the first commit
import java.util.TreeSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ScheduledFuture
// CacheStore.kt, lines 175-177 of the first commit
 * Each instance plays one role chosen by its constructor and kind. first, second and third hold
 * that role's objects, and each method casts them to its own types, so calling a method from
 * another role throws ClassCastException.
// CacheStore.kt, lines 179-180 of the first commit
class CacheStore : ValueCallbacks, Transcoder, FrameReader, StreamListener, OverlayStore, RemoteDocumentStore, FieldInjector, IndicatorDrawer, Marker {
    // selects which of the roles below this instance plays
// CacheStore.kt, lines 190-202 of the first commit
    constructor(kind: Int, third: Any?, first: Any?) {
        this.kind = kind
        this.third = third
        this.first = first
    }

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

// CacheStore.kt, lines 204-218 of the first commit
     * third starts null, so getFont can create its TypedValue on first use.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 20 holds two empty lists. Any other kind holds the main, default and io dispatchers, in
     * that order.
// CacheStore.kt, lines 222-267 of the first commit

        when (kind) {
            20 -> {
                this.first = Collections.emptyList<Any>()
                this.second = Collections.emptyList<Any>()
            }

            else -> {
                val mainDispatcher = MainDispatchers.main
                val defaultDispatcher = DispatcherSet.defaultDispatcher
                val ioDispatcher = DispatcherSet.ioDispatcher
                this.first = mainDispatcher
                this.second = defaultDispatcher
                this.third = ioDispatcher
            }
        }
    }

    constructor(params: IndicatorParams) {
        kind = 23
        first = params
        second = Paint()
        third = RectF()
    }

    /**
     * third caches CardState per DataTag and is also the lock for the state methods.
     */
    constructor(cache: b_2, storage: StateStorage) {
        kind = 28
        first = cache
        second = storage
        third = SmallArrayMap<Any?, Any?>()
    }

    constructor(activity: androidx.fragment.app.F_2) {
        kind = 11
        third = ResultSubject()
        first = activity
        second = CompositeHandler(this, 24)
    }

    constructor(provider: androidx.lifecycle.u_2) {
        kind = 19
        first = androidx.lifecycle.w_2(provider)
        second = Handler()
// CacheStore.kt, lines 293-351 of the first commit
    constructor(service: ExecutorService) {
        kind = 17
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(this, 1)
        first = SerialExecutor(service)
    }

    constructor(context: ExecContext) {
        kind = 12
        first = context
        // The deque holds at most 20 messages; sendMessage drains it.
        second = LinkedBlockingDeque<Any?>(20)
        third = MessageCallback(this, 0)
    }

    constructor(listener: FrameListener, transportListener: FrameListener, reader: MessageReader) {
        kind = 5
        val appListener = SquelchingListener(listener)
        first = appListener
        val stateListener = Worker(appListener, transportListener)
        second = stateListener
        // The reader reports to the Worker, which forwards to both the squelching application
        // listener and the transport listener.
        reader.listener = stateListener
        third = reader
    }

    constructor(db: SqlDatabase, serializer: CompositeHandler, user: UserInfo) {
        kind = 13
        first = db
        second = serializer
        val uid = user.uid
        // A null uid is stored as a string so overlay queries always bind a non-null uid.
        third = uid ?: ""
    }

    constructor(value: Any?) {
        kind = 4
        val status = CallStatus.defaultStatus
        com.bumptech.glide.f_2.o(status, "status")
        first = status
        second = value
        third = null
    }

    constructor(registry: ListenerRegistry, owner: com.bumptech.glide.k_2) {
        kind = 21
        third = registry
    }

    constructor(owner: FrameCallbackOwner) {
        kind = 22
        kind = 22
        first = owner
        second = Choreographer.getInstance()
        third = androidx.databinding.t_2(this, 1)
    }

    constructor(graph: SingletonGraph, component: ActivityComponent) {
// CacheStore.kt, lines 354-730 of the first commit
        first = component.activity as MainActivity
        second = component.module as ActivityModule
    }

    override fun request(numMessages: Int) {
        (first as SquelchingListener).messagesAvailable(ProducerTask(
            2,
            this,
            IntTask(this, numMessages, 1),
        ))
    }

    override fun setMaxInboundMessageSize(size: Int) {
        (third as MessageReader).maxInboundMessageSize = size
    }

    override fun messagesAvailable(producer: MessageSource) {
        val call = third as RpcCall
        TaskTracer.startTask()
        try {
            TaskTracer.attachTag()
            TaskTracer.linkIn()
            // Listener callbacks run on the call's executor, not on the calling thread. The
            // finally block runs even if execute throws.
            call.callExecutor.execute(ListenerTask(this, producer))
        } finally {
            TaskTracer.impl.javaClass
        }
    }

    override fun close() {
        val reader = third as MessageReader
        reader.stopDelivery = true
        (first as SquelchingListener).messagesAvailable(ProducerTask(2, this, DeframerTask(this, 1)))
    }

    /**
     * The rect is built around (x, y), so the circle is centred there. Example: x=10, y=20, radius
     * 5 gives rect 5,15–15,25 with centre (10,20).
     */
    override fun draw(canvas: Canvas, x: Float, y: Float, itemSize: ItemSize, color: Int, strokeWidth: Float, strokeColor: Int) {
        val circleSize = itemSize as CircleSize
        val paint = this.second as Paint
        paint.color = color
        val rect = this.third as RectF
        val radius = circleSize.radius
        rect.left = x - radius
        rect.top = y - radius
        rect.right = x + radius
        rect.bottom = y + radius
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint)
    }

    override fun removeOverlaysForBatchId(batchId: Int) {
        val args = arrayOf<Any?>(this.third as String, batchId)
        (this.first as SqlDatabase).execute(
            "DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?",
            *args
        )
    }

    override fun transcode(resource: HeldResource, options: LoadOptions?): HeldResource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (this.second as Transcoder).transcode(PooledBitmapResource.obtain(drawable.bitmap, (this.first as BitmapCache)), options)
        }
        if (drawable is AnimatedGifDrawable) {
            return (this.third as Transcoder).transcode(resource, options)
        }
        return null
    }

    override fun onReady() {
        val call = this.third as RpcCall
        val methodType = call.method.type
        // Ready callbacks are forwarded only for client-streaming and bidirectional calls; unary
        // and server-streaming calls skip them.
        if (methodType != MethodType.UNARY && methodType != MethodType.SERVER_STREAMING) {
            TaskTracer.startTask()
            try {
                TaskTracer.attachTag()
                TaskTracer.linkIn()
                call.callExecutor.execute(ReadyTask(this))
            } finally {
                TaskTracer.impl.javaClass
            }
        }
    }

    override fun getDocumentsMatchingQuery(query: QueryModel, offset: IndexOffset, mutatedKeys: Set<*>?, context: KindedObject?): HashMap<Any?, Any?> {
        val singletonList = Collections.singletonList(query.path)
        return this.queryRemoteDocuments(singletonList, offset, Int.MAX_VALUE, DocFilter(11, query, mutatedKeys), context)
    }

    override fun closed(status: CallStatus, progress: RpcProgress?, trailers: Headers) {
        TaskTracer.startTask()
        try {
            TaskTracer.attachTag()
            // This method does not link the trace; closedInternal links it just before handing off
            // the task.
            closedInternal(status, trailers)
        } finally {
            TaskTracer.impl.javaClass
        }
    }

    /**
     * All missing names are collected before throwing, e.g. "Missing required properties:
     * backendName priority". The byte array in second is optional.
     */
    fun build(): SendContext {
        var missing: String
        if (first as String? == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (third as SendPriority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return SendContext(first as String, second as ByteArray?, third as SendPriority)
    }

    /**
     * Must run on the worker's thread. cancel(false) does not interrupt a task already running.
     * With no pending future, this does nothing.
     */
    fun cancel() {
        (third as Worker).verifyIsCurrentThread()
        val scheduledFuture = second as ScheduledFuture<*>?
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false)
            markDone()
        }
    }

    fun register() {
        // Nothing is registered unless a listener and a non-empty key are set. The map is guarded
        // by its own lock, and a listener is added to its key's set only once.
        if (first as EventListener? != null && !TextUtils.isEmpty(second as String?)) {
            val registry = third as ListenerRegistry
            synchronized(registry.listenersByKey) {
                val set: MutableSet<Any?>
                if (registry.listenersByKey.containsKey(second as String)) {
                    set = registry.listenersByKey.get(second as String) as MutableSet<Any?>
                } else {
                    set = HashSet()
                    registry.listenersByKey.put(second as String, set)
                }
                if (!set.contains(first as EventListener)) {
                    set.add(first as EventListener)
                }
            }
        }
    }

    fun closedInternal(
        callStatus: CallStatus,
        callTrailers: Headers
    ) {
        var status = callStatus
        var trailers = callTrailers
        val call = third as RpcCall
        val deadline = call.callOptions.deadline
        // A CANCELLED status with an expired deadline is reported as DEADLINE_EXCEEDED, with the
        // stream's timeout insight and empty trailers.
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = TextCollector(3)
            call.stream.appendTimeoutInsight(insight)
            status = CallStatus.deadlineExceeded.withDetail("ClientCall was cancelled at or after deadline. " + insight)
            trailers = Headers()
        }
        TaskTracer.linkIn()
        val task = StreamClosedTask(this, status, trailers)
        call.callExecutor.execute(task)
    }

    fun decodeOverlay(
        largestBatchId: Int,
        bytes: ByteArray?
    ): OverlayEntry {
        try {
            val write = WriteProto.parseFrom(bytes)
            val mutation: DocChange = ((second as CompositeHandler).delegate as RemoteCodec).decodeMutation(write)
            return OverlayEntry(largestBatchId, mutation)
        } catch (e: b1) {
            Checks.fail("Overlay failed to parse: %s", e)
            throw NullPointerException()
        }
    }

    /**
     * A null value writes nothing. Encoders are looked up by exact runtime class, so a subclass
     * needs its own entry or EncoderError is thrown.
     */
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as Map<*, *>
        val writer = ValueWriter(
            stream,
            encoders,
            second as Map<*, *>,
            third as ObjectEncoderFn
        )
        if (value != null) {
            val encoder: BaseEncoder =
                encoders[value.javaClass] as ObjectEncoderFn?
                    ?: throw EncoderError("No encoder for " + value.javaClass.toString())
            encoder.encode(value, writer)
        }
    }

    fun execute(runnable: Runnable?) {
        (first as SerialExecutor).execute(runnable)
    }

    fun queryRemoteDocuments(
        collections: List<*>,
        offset: IndexOffset,
        limit: Int,
        filter: DocFilter?,
        context: KindedObject?
    ): HashMap<Any?, Any?> {
        val readTime = offset.readTime.timestamp
        // Each collection adds one SELECT with nine placeholders. The path range [encoded,
        // successor) with path_length equal to segments + 1 keeps only the collection's direct
        // documents: for a collection with 3 segments, documents have 4. A row qualifies if its
        // read time is later than the offset, or equal to it with a path after the offset's
        // document key.
        val sql = TextUtil.repeatSequence(
            "SELECT contents, read_time_seconds, read_time_nanos, path FROM remote_documents WHERE path >= ? AND path < ? AND path_length = ? AND (read_time_seconds > ? OR ( read_time_seconds = ? AND read_time_nanos > ?) OR ( read_time_seconds = ? AND read_time_nanos = ? and path > ?)) ",
            collections.size,
            " UNION "
        ).append("ORDER BY read_time_seconds, read_time_nanos, path LIMIT ?")
        // nine bound arguments per collection, plus the limit
        val args = arrayOfNulls<Any>(collections.size * 9 + 1)
        val iterator = collections.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val path = iterator.next() as DocPath
            val encoded = e_2.k(path)
            val next1 = i + 1
            args[i] = encoded
            val next2 = i + 2
            // successor of the encoded path: bump its trailing separator
            val successor = StringBuilder(encoded)
            val lastIndex = successor.length - 1
            var lastChar = successor[lastIndex].code
            Checks.hardAssert(lastChar == 1, "successor may only operate on paths generated by encode")
            lastChar++
            successor.setCharAt(lastIndex, lastChar.toChar())
            args[next1] = successor.toString()
            args[next2] = path.segments.size + 1
            args[i + 3] = readTime.seconds
            val seconds = readTime.seconds
            args[i + 4] = seconds
            val nanos = readTime.nanoseconds
            args[i + 5] = nanos
            args[i + 6] = seconds
            val next8 = i + 8
            args[i + 7] = nanos
            i += 9
            // next8 is computed before i advances, so this still writes slot 8 of the current
            // group.
            args[next8] = e_2.k(offset.documentKey.path)
        }
        args[i] = limit
        val backgroundQueue = BackgroundQueue()
        val results = HashMap<Any?, Any?>()
        val query = (this.first as SqlDatabase).query(sql.toString())
        query.bind(*args)
        val cursor = query.run()
        cursor.use {
            while (it.moveToNext()) {
                processRemoteDocumentRow(backgroundQueue, results, it, filter)
            }
        }
        backgroundQueue.drain()
        return results
    }

    /**
     * Resource ids are resolved through the context. Inline values, or a lookup that returns null,
     * fall back to the TypedArray.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextResources.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId: Int = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return e_2.u(first as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Unlike getDrawable, there is no fallback: a value that is not a resource gives null.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId: Int = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = u_2.a()
                val context = first as Context
                val drawable: Drawable? = synchronized(manager) { manager.a.g(context, true, resourceId) }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns null for a value with no resource id or for a restricted context. The TypedValue is
     * reused across calls.
     */
    fun getFont(index: Int, style: Int, fontCallback: U_2?): Typeface? {
        val resourceId: Int = (second as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val typedValue = third as TypedValue
        val context = first as Context
        return if (!context.isRestricted) FontLoader.loadFont(
            context,
            resourceId,
            typedValue,
            style,
            fontCallback,
            true,
            false
        ) else typeface
    }

    fun getState(tag: DataTag): CardState? {
        var orDefault: CardState? = null
        // This is the same lock saveState and updateState take. saveState calls this method while
        // holding it.
        synchronized(third as SmallArrayMap<*, *>) {
            val states = third as SmallArrayMap<Any?, Any?>
            var state: CardState? = null
            orDefault = states.getOrDefault(tag, null) as CardState?
            if (orDefault == null) {
                val cache = first as b_2
                val cardId = tag.id
                val rootState = (cache.d as Map<*, *>)[cardId] as String?
                if (rootState != null) {
                    // The stored root state must be a decimal long, or parseLong throws
                    // NumberFormatException.
                    val stateId = java.lang.Long.parseLong(rootState)
                    state = CardState(stateId)
                }
                states.put(tag, state)
                orDefault = state
            }
        }
        return orDefault
// CacheStore.kt, lines 753-754 of the first commit
     * Must be called while a future is still set; a second call fails the first assertion. The
     * task must also be present in the worker's delayedTasks.
// CacheStore.kt, lines 756-840 of the first commit
    fun markDone() {
        Checks.hardAssert(
            second as ScheduledFuture<*>? != null,
            "Caller should have verified scheduledFuture is non-null."
        )
        second = null
        Checks.hardAssert(((third as Worker).delayedTasks as ArrayList<*>).remove(this), "Delayed task not found.")
    }

    fun postDispatchRunnable(event: androidx.lifecycle.n_2?) {
        // Any still-pending task runs synchronously before the new one is posted, so an earlier
        // event is never overtaken. postAtFrontOfQueue puts the new task ahead of messages already
        // queued.
        val last = third as DispatchTask?
        last?.run()
        val task = DispatchTask(first as androidx.lifecycle.w_2, event)
        third = task
        (second as Handler).postAtFrontOfQueue(task)
    }

    fun processOverlayRow(
        backgroundQueue: BackgroundQueue,
        overlays: Map<*, *>,
        cursor: Cursor
    ) {
        val blob = cursor.getBlob(0)
        val largestBatchId = cursor.getInt(1)
        (if (cursor.isLast) TaskExecutors.DIRECT else backgroundQueue).execute(
            OverlayDecodeTask(
                this,
                blob,
                largestBatchId,
                overlays,
                0
            )
        )
    }

    fun processRemoteDocumentRow(
        backgroundQueue: BackgroundQueue,
        results: HashMap<*, *>,
        cursor: Cursor,
        filter: DocFilter?
    ) {
        val blob = cursor.getBlob(0)
        val readSeconds = cursor.getInt(1)
        val readNanos = cursor.getInt(2)
        (if (cursor.isLast) TaskExecutors.DIRECT else backgroundQueue).execute(
            RemoteDocTask(
                this,
                blob,
                readSeconds,
                readNanos,
                filter,
                results,
                1
            )
        )
    }

    fun loadOverlays(
        overlays: HashMap<*, *>,
        backgroundQueue: BackgroundQueue,
        collectionPath: DocPath,
        documentIds: ArrayList<*>
    ) {
        // Returning on an empty list avoids building an IN () query. getOverlays depends on this
        // for its first, empty group.
        if (documentIds.isEmpty()) {
            return
        }
        val args = Arrays.asList<Any?>(third as String, e_2.k(collectionPath))
        val db = first as SqlDatabase
        val longQuery = LongQuery(
            db,
            "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN (",
            args,
            documentIds,
            ")"
        )
        while ((longQuery.argsIterator as Iterator<*>).hasNext()) {
            val cursor = longQuery.next().run()
            cursor.use {
                while (it.moveToNext()) {
                    processOverlayRow(backgroundQueue, overlays, it)
// CacheStore.kt, lines 846-1235 of the first commit
    /**
     * The TypedArray must not be used after this call.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, callback: SaveCallback?) {
        Scopes.launch(Scopes.scopeOf(second as Dispatcher), 0, SaveBitmapBlock(this, context, bitmap, callback, null), 3)
    }

    override fun onVariableChanged(value: Any?) {
        when (kind) {
            1 -> {
                // With a mask, null text is treated as empty; the callback and the view both get
                // the masked value. Without a mask, the raw value is shown.
                var text = value as String?
                val mask = (first as kotlin.jvm.internal.w_2).b as InputMask?
                if (mask != null) {
                    if (text == null) {
                        text = ""
                    }
                    mask.applyChangeFrom(text)
                    val maskedValue = mask.currentValue()
                    (third as ValueCallback).invoke(maskedValue)
                    text = mask.currentValue()
                }
                (second as InputView).setText(text)
            }
            else -> {
                // A null number puts the slider thumb at 0.
                val number = value as Long?
                val position = number?.toFloat() ?: 0.0f
                (first as SliderView).setThumbValue(position, false, true)
            }
        }
    }

    fun sendMessage(messageCode: Int) {
        // Queued messages are drained and sent in order together with the new one in a single
        // coroutine.
        val messages = ArrayList<Any?>()
        (second as LinkedBlockingDeque<Any?>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        Scopes.launch(Scopes.scopeOf(first as ExecContext), 0, SendMessagesBlock(this, messages, null), 3)
    }

    override fun getOverlaysInGroup(sinceBatchId: Int, count: Int, collectionGroup: String?): HashMap<Any?, Any?> {
        val overlays = HashMap<Any?, Any?>()
        val lastCollectionPath = arrayOfNulls<String>(1)
        val lastDocumentId = arrayOfNulls<String>(1)
        val lastLargestBatchId = IntArray(1)
        val backgroundQueue = BackgroundQueue()
        val db = first as SqlDatabase
        val query = db.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?")
        query.bind(third as String, collectionGroup, sinceBatchId, count)
        query.forEach(OverlayRowConsumer(this, lastLargestBatchId, lastCollectionPath, lastDocumentId, backgroundQueue, overlays))
        // The row consumer records the last row's keys. If they are still null, the first query
        // returned no rows and there is nothing to continue.
        if (lastCollectionPath[0] == null) {
            return overlays
        }
        // The first query can stop partway through a batch. This second query fetches the
        // remaining rows of the last batch id after the last (collection_path, document_id) seen,
        // so a batch is never split across pages. The result can therefore hold more than count
        // entries.
        val nextQuery = db.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?")
        val collectionPath = lastCollectionPath[0]
        val documentId = lastDocumentId[0]
        val batchId = lastLargestBatchId[0]
        nextQuery.bind(third as String, collectionGroup, collectionPath, collectionPath, documentId, batchId)
        val cursor = nextQuery.run()
        cursor.use {
            while (it.moveToNext()) {
                processOverlayRow(backgroundQueue, overlays, it)
            }
        }
        backgroundQueue.drain()
        return overlays
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    override fun setViewStateChangeListener(valueUpdater: ValueUpdater) {
        when (kind) {
            1 -> {
                val maskRef = first as kotlin.jvm.internal.w_2
                val input = second as InputView
                val callback = third as ValueCallback
                val listener = BindingListener(maskRef, valueUpdater, input, callback, 8)
                // Only one InputTextWatcher is installed per view; each call adds another listener
                // to it.
                if (input.textWatcher == null) {
                    val watcher = InputTextWatcher(input, 0)
                    input.addTextChangedListener(watcher)
                    input.textWatcher = watcher
                }
                input.textChangeListeners.add(listener)
            }
            else -> {
                val binder = second as SliderBinder
                val resolver = third as ExpressionResolver
                val slider = first as SliderView
                val listener = ChangeListener(binder, resolver, slider, valueUpdater, 1)
                slider.changeObservers.addObserver(listener)
            }
        }
    }

    fun startForResult(intent: Intent?): SubjectWrapper {
        if (ProxyActivity.b == null) {
            ProxyActivity.b = ArrayDeque()
        }
        val request = PendingRequest()
        request.intent = intent
        request.listener = second as CompositeHandler
        ProxyActivity.b.push(request)
        val context = first as Context
        context.startActivity(Intent(context, ProxyActivity::class.java).addFlags(65536))
        val subject = third as ResultSubject
        return SubjectWrapper(subject, 0)
    }

    override fun get(key: DocKey): MutableDoc? {
        return getAll(Collections.singletonList(key))[key] as MutableDoc?
    }

    /**
     * The INVALID tag is ignored. Child states of any existing CardState are carried over. Storage
     * always receives the id as a string, e.g. 42 as "42", under path "/". A temporary save skips
     * only the root-state map in first.
     */
    fun saveState(tag: DataTag, stateId: Long, temporary: Boolean) {
        if (DataTag.INVALID != tag) {
            synchronized(third as SmallArrayMap<*, *>) {
                val current = getState(tag)
                (third as SmallArrayMap<Any?, Any?>).put(
                    tag,
                    if (current == null) CardState(stateId) else CardState(stateId, current.childStates as SmallArrayMap<*, *>)
                )
                val storage = second as StateStorage
                val cardId = tag.id
                val state = stateId.toString()
                storage.put(cardId, "/", state)
                if (!temporary) {
                    val cache = first as b_2
                    val rootCardId = tag.id
                    val rootState = stateId.toString()
                    val rootStates = cache.d as MutableMap<Any?, Any?>
                    rootStates[rootCardId] = rootState
                }
            }
        }
    }

    override fun getOverlay(key: DocKey): OverlayEntry? {
        val path = key.path
        // For key "a/b/c/d", the collection is "a/b/c" and the document id is "d". Returns null
        // when no row matches.
        val collectionPath = e_2.k(path.popLast() as DocPath)
        val documentId = path.lastSegment()
        val query = (first as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id = ?")
        query.bind(third as String, collectionPath, documentId)
        val cursor = query.run()
        cursor.use {
            if (!it.moveToFirst()) {
                return null
            }
            val blob = it.getBlob(0)
            return decodeOverlay(it.getInt(1), blob)
        }
    }

    fun updateState(cardId: String?, divStatePath: StatePath, temporary: Boolean) {
        val path = divStatePath.pathToLast()
        val states = divStatePath.states
        val stateId: String?
        if (states.isEmpty()) {
            stateId = null
        } else {
            stateId = (states.last() as Pair<*, *>).second as String?
        }
        if (path != null && stateId != null) {
            synchronized(third as SmallArrayMap<*, *>) {
                (second as StateStorage).put(cardId, path, stateId)
                if (!temporary) {
                    val cache = first as b_2
                    val cachedStates = cache.c as MutableMap<Any?, Any?>
                    cachedStates[Pair(cardId, path)] = stateId
                }
            }
        }
    }

    override fun getAll(keys: Iterable<*>): HashMap<Any?, Any?> {
        val results = HashMap<Any?, Any?>()
        val paths = ArrayList<Any?>()
        // Every requested key is first set to an invalid document, so keys with no stored row
        // still come back as that placeholder.
        for (key in keys as Iterable<DocKey>) {
            paths.add(e_2.k(key.path))
            results[key] = MutableDoc.newInvalid(key)
        }
        val longQuery = LongQuery(first as SqlDatabase, paths)
        val backgroundQueue = BackgroundQueue()
        while ((longQuery.argsIterator as Iterator<*>).hasNext()) {
            val cursor = longQuery.next().run()
            cursor.use {
                while (it.moveToNext()) {
                    processRemoteDocumentRow(backgroundQueue, results, it, null)
                }
            }
        }
        backgroundQueue.drain()
        return results
    }

    override fun removeAll(keys: ArrayList<*>) {
        if (keys.isEmpty()) {
            return
        }
        val paths = ArrayList<Any?>()
        var deletedDocuments = DocumentCollections.EMPTY_DOCUMENTS
        for (key in keys as ArrayList<DocKey>) {
            paths.add(e_2.k(key.path))
            deletedDocuments = deletedDocuments.insert(key, MutableDoc.newNoDocument(key, Version.NONE))
        }
        val prefix: List<Any?> = Collections.emptyList()
        val iterator = paths.iterator()
        while (iterator.hasNext()) {
            val batch = ArrayList<Any?>(prefix)
            var i = 0
            // Deletes run in statements of at most 900 paths. Example: 2000 keys run as 900, 900
            // and 200.
            while (iterator.hasNext() && i < 900 - prefix.size) {
                batch.add(iterator.next())
                i++
            }
            val args = batch.toArray()
            val sql = "DELETE FROM remote_documents WHERE path IN (" + TextUtil.repeatSequence("?", args.size, ", ") + ")"
            (first as SqlDatabase).execute(sql, *args)
        }
        (third as IndexManager).updateIndexEntries(deletedDocuments)
    }

    override fun getOverlays(keys: TreeSet<*>): HashMap<Any?, Any?> {
        // Keys must be in natural order so that keys with the same parent collection are adjacent
        // and each collection is queried once.
        Checks.hardAssert(keys.comparator() == null, "getOverlays() requires natural order")
        val overlays = HashMap<Any?, Any?>()
        val backgroundQueue = BackgroundQueue()
        var collectionPath = DocPath.EMPTY
        val documentIds = ArrayList<Any?>()
        for (key in keys as TreeSet<DocKey>) {
            val samePath = collectionPath.equals(key.path.popLast() as DocPath)
            val path = key.path
            if (!samePath) {
                // On the first key, collectionPath is still EMPTY and documentIds is empty, so
                // this call returns without querying.
                loadOverlays(overlays, backgroundQueue, collectionPath, documentIds)
                collectionPath = path.popLast() as DocPath
                documentIds.clear()
            }
            documentIds.add(path.lastSegment())
        }
        loadOverlays(overlays, backgroundQueue, collectionPath, documentIds)
        backgroundQueue.drain()
        return overlays
    }

    override fun deframe(data: ReadableData) {
        val producer = DeframeProducer(this, DeframeTask(0, this, data), BufferCloser(data))
        (first as SquelchingListener).messagesAvailable(producer)
    }

    override fun setDecompressor(decompressor: StreamDecompressor?) {
        (third as MessageReader).setDecompressor(decompressor)
    }

    override fun saveOverlays(largestBatchId: Int, overlays: HashMap<*, *>) {
        for (entry in overlays.entries) {
            val key = entry.key as DocKey
            val value = entry.value as DocChange?
            if (value == null) {
                val message = "null value for key: " + key
                throw NullPointerException(message)
            }
            val path = key.path
            // The collection group is the second-to-last segment, e.g. "rooms/r1/messages/m1"
            // gives "messages".
            val collectionGroup = path.segmentAt(path.segments.size - 2)
            val keyPath = key.path
            val collectionPath = e_2.k(keyPath.popLast() as DocPath)
            val documentId = keyPath.lastSegment()
            val bytes = ((second as CompositeHandler).delegate as RemoteCodec).encodeMutation(value).toByteArray()
            val args = arrayOf<Any?>(third as String, collectionGroup, collectionPath, documentId, largestBatchId, bytes)
            (first as SqlDatabase)
                .execute(
                    "INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
                    *args
                )
        }
    }

    override fun getOverlaysForCollection(collection: DocPath, sinceBatchId: Int): HashMap<Any?, Any?> {
        val overlays = HashMap<Any?, Any?>()
        val backgroundQueue = BackgroundQueue()
        val query = (first as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
        val collectionPath = e_2.k(collection)
        // Only batches strictly after sinceBatchId are returned.
        query.bind(third as String, collectionPath, sinceBatchId)
        val cursor = query.run()
        cursor.use {
            while (it.moveToNext()) {
                processOverlayRow(backgroundQueue, overlays, it)
            }
        }
        backgroundQueue.drain()
        return overlays
    }

    override fun add(document: MutableDoc, readTime: Version) {
        // A read time of Version.NONE is rejected. The parent collection is registered in the
        // index after the row is written.
        Checks.hardAssert(!readTime.equals(Version.NONE), "Cannot add document to the RemoteDocumentCache with a read time of zero")
        val message = (second as CompositeHandler).encodeDocument(document)
        val key = document.key
        val path = e_2.k(key.path)
        val pathLength = key.path.segments.size
        val timestamp = readTime.timestamp
        val args = arrayOf<Any?>(path, pathLength, timestamp.seconds, timestamp.nanoseconds, message.toByteArray())
        (first as SqlDatabase)
            .execute(
                "INSERT OR REPLACE INTO remote_documents (path, path_length, read_time_seconds, read_time_nanos, contents) VALUES (?, ?, ?, ?, ?)",
                *args
            )
        (third as IndexManager).addToCollectionParentIndex(key.path.popLast() as DocPath)
    }

    override fun getAllInGroup(collectionGroup: String, offset: IndexOffset, limit: Int): Map<Any?, Any?> {
        val parents = (third as IndexManager).getCollectionParents(collectionGroup)
        val collections = ArrayList<Any?>(parents.size)
        for (parent in parents as List<DocPath>) {
            collections.add(parent.append(collectionGroup) as DocPath)
        }
        if (collections.isEmpty()) {
            return Collections.emptyMap()
        }
        // One query is used only while collections × 9 stays under 900, which allows at most 99
        // collections (891 arguments plus the limit).
        if (collections.size * 9 < 900) {
            return queryRemoteDocuments(collections, offset, limit, null, null)
        }
        var results = HashMap<Any?, Any?>()
        var i = 0
        var end: Int
        var start = 0
        // query in chunks of 100 collections to stay below the SQLite argument limit
        while (start < collections.size) {
            val size = collections.size
            end = start + 100
            results.putAll(queryRemoteDocuments(collections.subList(start, Math.min(size, end)), offset, limit, null, null))
            start = end
        }
        // Each chunk applies the limit on its own, so the merged map can hold up to limit entries
        // per chunk. Example: 250 collections run as chunks of 100, 100 and 50. When the total
        // exceeds the limit, entries are sorted with DOCUMENT_COMPARATOR and only the first limit
        // are kept.
        val comparator = IndexOffset.DOCUMENT_COMPARATOR
        if (results.size > limit) {
            val entries = ArrayList<Any?>(results.entries)
            Collections.sort(entries, EntryComparator(comparator, 1) as Comparator<Any?>)
            results = HashMap()
            while (i < limit) {
                results[(entries[i] as Map.Entry<*, *>).key] = (entries[i] as Map.Entry<*, *>).value
                i++
            }
        }
        return results
    }

    override fun injectMembers(instance: Any?) {
// CacheStore.kt, lines 1237-1243 of the first commit
        val graph = third as SingletonGraph
        val client = graph.serviceClient()
        activity.clientWrapper = ClientWrapper(client)
        val client2 = graph.serviceClient()
        ClientWrapper(client2)
        val repository = graph.repositoryProvider.get() as Repository
        val fragmentActivity: androidx.fragment.app.F_2 = first as MainActivity
// CacheStore.kt, lines 1246-1246 of the first commit
        navigator.fragmentManager = fragmentActivity.A()
// CacheStore.kt, lines 1249-1251 of the first commit
        activity.navigator = navigator
        activity.primaryService = graph.primaryService()
        activity.secondaryService = SingletonGraph.secondaryService(graph)
// CacheStore.kt, lines 1253-1262 of the first commit
        graph.primaryService()
        val storageManager = graph.storageManager()
        activity.contextPair = ContextPair(11, context, storageManager)
        activity.storageManager = graph.storageManager()
        activity.kindedObject = KindedObject(24)
        val manager = graph.connectivityProvider.get() as ConnectivityManager
        val connectionHelper = ConnectionHelper(manager, 11)
        val monitor = NetworkMonitor()
        monitor.helper = connectionHelper
        val connectivityManager = connectionHelper.manager as ConnectivityManager?
// CacheStore.kt, lines 1270-1302 of the first commit
        NetworkMonitor.isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        activity.networkMonitor = monitor
        activity.activityHelper = ActivityHelper(fragmentActivity, false)
        // Called only after every field is set.
        graph.onInjected()
    }

    override fun drawSelected(canvas: Canvas, rect: RectF) {
        val paint = second as Paint
        paint.color = (first as IndicatorParams).shape.selectedColor()
        // The circle fills the rect's width: a rect 12 wide draws radius 6.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint)
    }

    override fun setIndexManager(indexManager: IndexManager) {
        this.third = indexManager
    }

    override fun headersRead(headers: Headers) {
        val call = third as RpcCall
        TaskTracer.startTask()
        try {
            TaskTracer.attachTag()
            TaskTracer.linkIn()
            call.callExecutor.execute(ListenerTask(this, headers))
        } finally {
            TaskTracer.impl.javaClass
        }
    }

    override fun closeWhenComplete() {
        val producer = ProducerTask(2, this, DeframerTask(this, 0))
        (first as SquelchingListener).messagesAvailable(producer)
// CacheStore.kt, lines 1315-1315 of the first commit
            contentValues.put("mime_type", "image/png")
// CacheStore.kt, lines 1336-1356 of the first commit
        }

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            attributeSet: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): CacheStore {
            return CacheStore(
                context,
                false,
                context.obtainStyledAttributes(
                    attributeSet,
                    attrs,
                    defStyleAttr,
                    defStyleRes
                ),
                18
            )
