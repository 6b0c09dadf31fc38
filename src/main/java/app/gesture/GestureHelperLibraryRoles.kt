package app.gesture

/*
 * The first commit's GestureHelper.kt as it stood, kept whole and out of the build. GestureHelper.kt now holds only
 * its app roles; the other roles of this merged class are library code built into it, which no app job
 * reaches and which can't compile here (README, "Left out of the build").
 */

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
import app.sticker.StickerSuccessCallback
import app.collage.background.DispatchRunnable
import app.collage.background.StickerItem
import app.collage.listeners.TagRegistry
import tracing.NetworkRegistry
import tracing.TracerFacade
import tracing.TracerKey
import viewmodelextras.ModelExtras
import viewmodels.PlainViewModel
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.databinding.e_2
import androidx.databinding.y_2
import androidx.databinding.z_2
import androidx.fragment.app.a_2
import androidx.fragment.app.d0_2
import androidx.fragment.app.t_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.c0_2
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import org.json.JSONObject

/**
 * One class backs many callbacks. kind picks the behaviour where it matters: 10 changes toString
 * and 12 changes construct.
 */
open class GestureHelperLibraryRoles(val kind: Int) : Callback, Action, SharedResource, ValueSink, StickerTouchListener,
    MapFunction, Consumer, ObjectConstructor, e_2, c0_2, EntryProvider, ErrorListener, RetrieverInitializer {

    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {

    }

    /**
     * moveMatrix is reset from downMatrix on every event, so scale and rotation are relative to
     * the gesture start and never pile up.
     */
    override fun onTouchMove(stickerView: StickerView, event: MotionEvent) {
        if (stickerView.activeSticker != null) {
            var midPoint = stickerView.midPoint
            var midX = midPoint.x
            var midY = midPoint.y
            var distance = StickerView.calculateDistance(midX, midY, event.x, event.y)
            var midPoint2 = stickerView.midPoint
            var midX2 = midPoint2.x
            var midY2 = midPoint2.y
            var rotation = StickerView.calculateRotation(midX2, midY2, event.x, event.y)

            var moveMatrix = stickerView.moveMatrix
            var downMatrix = stickerView.downMatrix
            moveMatrix.set(downMatrix)

            // Ratio of the current to the starting pointer distance. For example, oldDistance 100
            // and current 150 scale by 1.5.
            var scale = distance / stickerView.oldDistance
            var midPoint3 = stickerView.midPoint
            var x = midPoint3.x
            var y = midPoint3.y
            moveMatrix.postScale(scale, scale, x, y)

            // Rotation and scale share the same midpoint pivot.
            var angle = rotation - stickerView.oldRotation
            var midPoint4 = stickerView.midPoint
            var x2 = midPoint4.x
            var y2 = midPoint4.y
            moveMatrix.postRotate(angle, x2, y2)
            var sticker = stickerView.activeSticker
            sticker.setMatrix(moveMatrix)
        }
    }

    override fun onTouchUp(sticker: StickerItem?, event: MotionEvent) {

    }

    override fun onTouchEnd(stickerView: StickerView, event: MotionEvent) {
        if (stickerView.onStickerOperationListener != null) {
            val onStickerOperationListener = stickerView.onStickerOperationListener
            stickerView.currentSticker
            // The cast throws ClassCastException unless the listener is a StickerSuccessCallback.
            onStickerOperationListener as StickerSuccessCallback
            var previewState = StickerActivity.sharedListener
            Log.d("StickerActivity", "onStickerZoomFinished")
        }
    }
    override fun onTouchDrag(sticker: StickerItem?, event: MotionEvent) {

    }

    override fun onTouchRelease(sticker: StickerItem, event: MotionEvent) {

        val drawable = sticker.drawable
        if (drawable != null) {
            val midPoint = sticker.midPoint
            val width = drawable.width()
            val height = drawable.height()
            val halfWidth = ((width * 1f) / 2f)
            val halfHeight = ((height * 1f) / 2f)
            // The pivot is the drawable's center. A 200x100 drawable pivots at (100, 50).
            midPoint.set(halfWidth, halfHeight)
            val matrix = drawable.matrix

            var center = sticker.midPoint
            var x = center.x
            var y = center.y
            // Mirror the sticker horizontally around its center.
            matrix.preScale(-1f, 1f, x, y)
            // The flag toggles alongside the mirror, so two releases restore the original state.
            drawable.flipped = !drawable.flipped
            // The result is dispatched on the main looper, whatever thread called this.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(sticker, 0))
        }

    }
    override fun onError() {

    }


    open fun applyAngle(x1: Float, y1: Float, x2: Float, v: PathBuilder) {

        v.lineTo(x1, 0f)
    }
    companion object {


        var instance: GestureHelper? = null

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


        fun addFragmentIfAbsent(
            manager: d0_2,
            fragment: t_2,
            tag: String
        ) {
            // Adds only when manager.D(tag) returns null and the fragment isn't added yet.
            // Exceptions are swallowed, so failure is silent.
            if (manager.D(tag) == null && !fragment.isAdded) {
                try {
                    var transaction = a_2(manager)
                    transaction.g(fragment)
                    transaction.c(0, fragment, tag, 1)
                    transaction.e(true)
                    manager.z(true)
                    manager.E()
                } catch (th: Exception) {
                }
            }

        }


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
    }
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

}
