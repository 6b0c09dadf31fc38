package app.gesture

/*
 * The first commit's lines that GestureHelper.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in GestureHelper.kt.
 * These are fragments, not a class.
 */
// GestureHelper.kt, lines 3-20 of the first commit
import actions.Action
import app.paging.QueryPager
import bindings.WeakListenerHolder
import callback.Callback
import constructors.DefaultObject
import constructors.ObjectConstructor
import consumers.Consumer
import entries.Entry
import errors.ErrorListener
import functions.MapFunction
import media.ByteBufferDataSource
import media.RetrieverInitializer
import pagedlist.MetaHolder
import providers.EntryProvider
import rpc.RpcThreads
import rpc.SharedResource
import sinks.ValueSink
import photo.sticker.StickerTouchListener
// GestureHelper.kt, lines 24-30 of the first commit
import app.collage.listeners.TagRegistry
import tracing.NetworkRegistry
import tracing.TracerFacade
import tracing.TracerKey
import viewmodelextras.ModelExtras
import viewmodels.PlainViewModel
import android.media.MediaMetadataRetriever
// GestureHelper.kt, lines 35-42 of the first commit
import androidx.databinding.e_2
import androidx.databinding.y_2
import androidx.databinding.z_2
import androidx.fragment.app.a_2
import androidx.fragment.app.d0_2
import androidx.fragment.app.t_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.c0_2
// GestureHelper.kt, lines 45-51 of the first commit
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import org.json.JSONObject
// GestureHelper.kt, lines 57-58 of the first commit
open class GestureHelper(val kind: Int) : Callback, Action, SharedResource, ValueSink, StickerTouchListener,
    MapFunction, Consumer, ObjectConstructor, e_2, c0_2, EntryProvider, ErrorListener, RetrieverInitializer {
// GestureHelper.kt, lines 102-102 of the first commit
    override fun onTouchUp(sticker: StickerItem?, event: MotionEvent) {
// GestureHelper.kt, lines 106-106 of the first commit
    override fun onTouchEnd(stickerView: StickerView, event: MotionEvent) {
// GestureHelper.kt, lines 116-116 of the first commit
    override fun onTouchDrag(sticker: StickerItem?, event: MotionEvent) {
// GestureHelper.kt, lines 120-120 of the first commit
    override fun onTouchRelease(sticker: StickerItem, event: MotionEvent) {
// GestureHelper.kt, lines 145-145 of the first commit
    override fun onError() {
// GestureHelper.kt, lines 149-153 of the first commit

    open fun applyAngle(x1: Float, y1: Float, x2: Float, v: PathBuilder) {

        v.lineTo(x1, 0f)
    }
// GestureHelper.kt, lines 155-155 of the first commit

// GestureHelper.kt, lines 159-245 of the first commit
        // Binary search over newline-separated rules for the one matching the labels from labelIndex on.
        fun findMatchingRule(list: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            val suffixBytes = PublicSuffixDatabase.e
            var length = list.size
            var low = 0
            while (low < length) {
                var mid = (low + length) / 2
                // Walks back to the previous '\n', or to -1 for the first entry, so mid lands on
                // an entry start.
                while (mid > -1 && list[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                var offset = 1
                var end = 0
                while (true) {
                    end = start + offset
                    if (list[end] == '\n'.code.toByte()) {
                        break
                    }
                    offset++
                }
                val entryLength = end - start
                var label = labelIndex
                var expectDot = false
                var labelByte = 0
                var entryByte = 0
                var compare = 0
                while (true) {
                    val left: Int
                    if (expectDot) {
                        // 46 is '.', inserted between labels. It consumes no label byte, which is
                        // why labelByte restarts at -1.
                        left = 46
                        expectDot = false
                    } else {
                        left = labels[label][labelByte].toInt() and 0xff
                    }
                    // Bytes compare unsigned, matching the byte order of the sorted list.
                    compare = left - (list[start + entryByte].toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    entryByte++
                    labelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (labels[label].size != labelByte) {
                        continue
                    }
                    if (label == labels.size - 1) {
                        break
                    }
                    label++
                    expectDot = true
                    labelByte = -1
                }
                if (compare >= 0) {
                    // The labels sort after this entry, so the search continues past its newline.
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    val entryRemaining = entryLength - entryByte
                    var labelRemaining = labels[label].size - labelByte
                    val labelCount = labels.size
                    for (next in label + 1 until labelCount) {
                        labelRemaining += labels[next].size
                    }
                    // A shared prefix matches only when both sides end together. Longer labels
                    // search later entries and shorter ones search earlier ones.
                    if (labelRemaining >= entryRemaining) {
                        if (labelRemaining <= entryRemaining) {
                            val charset = StandardCharsets.UTF_8
                            return String(list, start, entryLength, charset)
                        }
                        low = end + 1
                        continue
                    }
                }
                length = mid
            }
            return null
        }


// GestureHelper.kt, lines 247-248 of the first commit
            manager: d0_2,
            fragment: t_2,
// GestureHelper.kt, lines 251-251 of the first commit
            // Adds only when manager.D(tag) returns null and the fragment isn't added yet.
// GestureHelper.kt, lines 253-253 of the first commit
            if (manager.D(tag) == null && !fragment.isAdded) {
// GestureHelper.kt, lines 255-260 of the first commit
                    var transaction = a_2(manager)
                    transaction.g(fragment)
                    transaction.c(0, fragment, tag, 1)
                    transaction.e(true)
                    manager.z(true)
                    manager.E()
// GestureHelper.kt, lines 266-280 of the first commit


        fun obtainLogger(): TracerFacade {
            var key = TracerKey.KEY
            var registered = NetworkRegistry.entries().get(key)
            var facade = (if (registered is TracerFacade) registered else null)
            // A created facade is not registered, so each call creates a new one until something
            // registers KEY.
            if (facade == null) {
                var registry = TagRegistry(2)
                var created = TracerFacade(registry)
                facade = created
            }
            return facade
        }
// GestureHelper.kt, lines 282-380 of the first commit
    fun isDerived(): Boolean {
        return this is NativeInitCallback
    }


    override fun apply(value: Any?): Any {
        var holder = value as MetaHolder
        // holder.current() must be a QueryPager.
        var pager = holder.current() as QueryPager
        return pager.pagedResult

    }



    override fun create(): Any {
        // Threads are named grpc-okhttp-0, grpc-okhttp-1 and so on. close shuts the pool down.
        return Executors.newCachedThreadPool(RpcThreads.threadFactory("grpc-okhttp-%d"))

    }



    override fun accept(t: Any?) {

    }




    override fun onValue(d: Any?) {
    }

    override fun c(modelClass: Class<*>, extras: ModelExtras): Z_2 {
        // extras are ignored, and g returns a new PlainViewModel whatever modelClass asks for.
        return g(modelClass)
    }


    override fun toString(): String {
        if (kind == 10) {
            return "EmptyConsumer"
        }
        return super.toString()
    }

    override fun construct(): Any {
        return when (kind) {
            12 -> ArrayList<Any>()
            else -> DefaultObject(true)
        }
    }

    override fun onFinished() {
    }

    override fun resolve(key: String, json: JSONObject): Entry? {
        return kotlin.jvm.internal.k_2.a(this, key, json)
    }



    override fun initialize(mediaMetadataRetriever: MediaMetadataRetriever, t: Any?) {

        // t must be a ByteBuffer, or the cast throws.
        var buffer = t as ByteBuffer
        var dataSource: ByteBufferDataSource = ByteBufferDataSource(buffer)
        mediaMetadataRetriever.setDataSource(dataSource)
    }

    override fun g(modelClass: Class<*>): Z_2 {
        var model = PlainViewModel()

        return model as Z_2
    }

    override fun get(tag: String): Entry? {
        return null
    }



    override fun close(instance: Any?) {
        (instance as ExecutorService).shutdown()
    }

    override fun l(binding: y_2, localFieldId: Int, referenceQueue: ReferenceQueue<Any?>): z_2? {

        var holder = WeakListenerHolder(
            binding,
            localFieldId,
            referenceQueue
        )


        var listener = holder.listener
        return listener as z_2
    }

