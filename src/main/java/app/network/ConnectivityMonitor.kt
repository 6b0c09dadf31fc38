/*
 * Each constructor gives the same five fields a different meaning, and only the methods of that
 * role work, because the others cast fields to types set by other constructors. In the
 * connectivity role, register records the current state and registers a BroadcastHandler for
 * CONNECTIVITY_CHANGE, and unregister removes it. In the payload role, writePayload buffers the
 * payload once and reports its size to the tracers, and close later sends the headers with those
 * bytes. The other roles cover the cache abort, layout attachment and queued callbacks. The
 * connected flag holds that role's state: aborted, enabled, callbacks run, closed, or last known
 * connectivity.
 */
package app.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.widget.l1_2
import app.bytes.StreamBytes
import app.cache.CacheSink
import app.cache.ResponseCache
import app.callbacks.Callback
import app.channel.TransportStream
import app.collage.listeners.ItemState
import app.collage.listeners.TagRegistry
import app.collage.listeners.ViewAttachment
import app.config.DisplayConfig
import app.http2.Headers
import app.http2.StreamOption
import app.http2.StreamTracer
import app.internal.Closeables
import app.io.Sink
import app.layout.LayoutListener
import app.layout.ResultSink
import app.layout.StateCallback
import app.payload.Payload
import app.state.ObservableState
import app.transport.PayloadWriter
import app.transport.ServiceSupplier
import app.transport.StreamBase
import app.transport.TracerSet
import app.util.LazySupplier
import java.io.IOException

/**
 * Object whose role is chosen by the constructor used: a connectivity receiver registration,
 * a payload writer that sends headers on close, a cache-write abort handle, a layout state
 * holder, or a one-shot callback list. Its fields are declared as Any? and cast at use site.
 */
class ConnectivityMonitor : ConnectivityRegistration, PayloadWriter {
    /**
     * Depending on the role, this holds the BroadcastHandler, the ResponseCache, the current
     * ViewAttachment, the callback list or the stream.
     */
    @JvmField var receiver: Any? = null
    @JvmField var context: Any? = null
    @JvmField var connected: Boolean = false
    /**
     * Depending on the role, this holds the lock object, the CacheSink, the root view, the
     * connectivity supplier or the buffered payload bytes.
     */
    @JvmField var connectivityProvider: Any? = null
    @JvmField val delegate: Any?

    /** Callback-list role: [runPending] runs and clears the queued callbacks once. */
    constructor(source: androidx.activity.j_2, handle: androidx.activity.d_2) {
        this.context = source
        this.delegate = handle
        // This fresh object serves only as the lock in runPending.
        this.connectivityProvider = Any()
        this.receiver = ArrayList<Callback>()
    }

    /** Cache-write role: opens the editor's sink and wraps it for [cache]. */
    constructor(cache: ResponseCache, editor: ResultSink) {
        this.receiver = cache
        this.context = editor
        val sink = editor.openSink(1)
        this.delegate = sink
        this.connectivityProvider = CacheSink(cache, this, sink)
    }

    /** Layout role: builds the layout state and attaches it to the root view while enabled. */
    constructor(registry: TagRegistry, enabled: Boolean, state: ObservableState) {
        this.context = state
        this.connected = enabled
        val layoutState = l1_2()
        layoutState.a_5 = registry
        layoutState.b = LinkedHashSet()
        layoutState.c = ArrayList()
        layoutState.d = ArrayList()
        layoutState.f = LayoutListener(layoutState, 1)
        layoutState.g = ItemState("", "", 0, 0, false)
        this.delegate = layoutState
        // The constructor runs update straight away, so an enabled instance subscribes to the
        // state at once. No root is known yet, so attaching waits for attach.
        update()
    }

    /** Connectivity role: registers a CONNECTIVITY_CHANGE receiver and notifies [delegate]. */
    constructor(context: Context, provider: ServiceSupplier, listener: SnapshotVersion) {
        this.receiver = BroadcastHandler(this, 0)
        this.context = context.applicationContext
        this.connectivityProvider = provider
        this.delegate = listener
    }

    /** Payload-writer role: the headers are sent together with the payload on [close]. */
    constructor(stream: StreamBase, headers: Headers?, tracers: TracerSet) {
        this.receiver = stream
        com.bumptech.glide.f_2.o(headers, "headers")
        this.context = headers
        this.delegate = tracers
    }

    fun abort() {
        // The cache is the lock, and connected acts as the aborted flag. Only the first caller
        // goes on to close the sink and abort the editor, and later calls return here.
        synchronized(receiver as ResponseCache) {
            if (connected) return
            connected = true
        }
        // The sink is closed before the editor is aborted, and an IOException from abort is
        // swallowed.
        Closeables.closeQuietly(delegate as Sink)
        try {
            (context as ResultSink).abort()
        } catch (e: IOException) {
            // ignored
        }
    }

    /**
     * The root is stored even while disabled, so a later enabled update can attach to it. When
     * enabled, any earlier attachment is closed before it is replaced.
     */
    fun attach(root: ViewGroup) {
        connectivityProvider = root
        if (!connected) {
            return
        }
        val attachment = receiver as ViewAttachment?
        attachment?.close()
        receiver = ViewAttachment(root, delegate as l1_2)
    }

    /**
     * When enabled, the callback is applied to the current DisplayConfig before being added to the
     * observers. When disabled, the attachment is closed and dropped.
     */
    fun update() {
        if (connected) {
            val callback = StateCallback(this, 10)
            val state = context as ObservableState
            callback.invoke(state.current as DisplayConfig)
            (state.observers as ArrayList<Any?>).add(callback)
            val root = connectivityProvider as ViewGroup?
            if (root != null) {
                attach(root)
            }
        } else {
            val attachment = receiver as ViewAttachment?
            attachment?.close()
            receiver = null
        }
    }

    /**
     * The flag is set under the lock before the callbacks run in insertion order, and the list is
     * then cleared so each queued callback runs only once.
     */
    fun runPending() {
        synchronized(connectivityProvider!!) {
            connected = true
            for (callback in receiver as ArrayList<Callback>) {
                callback.invoke()
            }
            (receiver as ArrayList<*>).clear()
        }
    }

    fun isConnected(): Boolean {
        val activeNetworkInfo: NetworkInfo?
        try {
            // A RuntimeException such as a SecurityException is treated as connected: true is
            // returned and a warning is logged when WARN is loggable.
            activeNetworkInfo = ((connectivityProvider as LazySupplier).get() as ConnectivityManager).activeNetworkInfo
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e)
            }
            return true
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun onProgress(i: Int) {}

    /**
     * The closed flag is set first. The headers are then sent together with the buffered bytes,
     * and both fields are cleared so neither is held after sending.
     */
    override fun close() {
        connected = true
        com.bumptech.glide.f_2.s(
            "Lack of request message. GET request is only supported for unary requests",
            connectivityProvider as ByteArray? != null,
        )
        (receiver as TransportStream).writer.sendHeaders(context as Headers, connectivityProvider as ByteArray?)
        connectivityProvider = null
        context = null
    }

    override fun withOptions(i: StreamOption): PayloadWriter {
        return this
    }

    /**
     * The state is sampled before registering, so connected reflects the network at registration
     * time. A SecurityException from registerReceiver is logged and reported as false.
     */
    override fun register(): Boolean {
        connected = isConnected()
        return try {
            (context as Context).registerReceiver(
                receiver as BroadcastHandler,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
            )
            true
        } catch (e: SecurityException) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register", e)
            }
            false
        }
    }

    /**
     * A non-null buffer means a payload was already written; only one payload is accepted. An
     * IOException while reading is rethrown unchecked.
     */
    override fun writePayload(payload: Payload) {
        com.bumptech.glide.f_2.s(
            "writePayload should not be called multiple times",
            connectivityProvider as ByteArray? == null,
        )
        try {
            connectivityProvider = StreamBytes.readAll(payload)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        val tracerSet = delegate as TracerSet
        // Each tracer is told message 0 started, and then gets the same byte count as sent size
        // (twice), wire bytes and raw bytes. For example, a 128-byte payload reports 128 at every
        // step.
        for (tracer: StreamTracer in tracerSet.tracers) {
            tracer.onMessageStart(0)
        }
        val bytes = connectivityProvider as ByteArray
        val size = bytes.size.toLong()
        val size1 = bytes.size.toLong()
        for (tracer: StreamTracer in tracerSet.tracers) {
            tracer.onMessageSent(0, size, size1)
        }
        val wireSize = (connectivityProvider as ByteArray).size.toLong()
        val tracers = tracerSet.tracers
        for (tracer: StreamTracer in tracers) {
            tracer.onWireBytes(wireSize)
        }
        val rawSize = (connectivityProvider as ByteArray).size.toLong()
        for (tracer: StreamTracer in tracers) {
            tracer.onRawBytes(rawSize)
        }
    }

    override fun flush() {}

    /**
     * This removes the same BroadcastHandler that register added; Android throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    override fun unregister() {
        val handler = receiver as BroadcastHandler
        (context as Context).unregisterReceiver(handler)
    }

    /**
     * close sets connected, so this reports true once close has run.
     */
    override fun isClosed(): Boolean {
        return connected
    }
}
