package app.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.viewpager.widget.b_2
import app.ads2.ConsentTask
import app.ads2.Options
import app.ads2.ResourceTransformer
import app.anim.Interpolation
import app.binding.PropertyListenerRef
import app.bitmap.BitmapHolder
import app.buffer.BoundedBuffer
import app.card.RoundedDrawable
import app.card.ShadowPadding
import app.collage.background.StickerItem
import app.compat.Insets
import app.compat.ViewHelper
import app.dimens.Dimensions
import app.events.Callback
import app.gif.GifImage
import app.gif.GifLoader
import app.handlers.Handler2
import app.http.HttpResponse
import app.http.ResponseBuilder
import app.network.NetworkListener
import app.resource.ValueHolder
import app.sink.EventSink
import app.startup.NativeInitCallback
import app.storage.BufferStore
import app.store.DataInitializer
import app.store.Migration
import app.svg.ScaleMode
import app.svg.SvgDocument
import app.tabs.TabItemView
import app.text.StyledText
import app.transcode.ConsentCallback
import app.ui.ItemClickListener
import app.util.GifUtils
import app.values.ValueMapper
import app.views.ViewBindings
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.reflect.KClass

open class MixedHandler(@JvmField val tag: Int) : ResourceTransformer, Callback, NetworkListener, ViewUtils.OnApplyWindowInsetsListener, Handler2, RewardItem, ItemClickListener, EventSink,
    CreateWeakListener, ConsentCallback, ConsentTask, NativeInitCallback, ValueMapper {
    fun registerSerializer(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
    }

    override fun createList(): Any = mutableListOf<Any>()

    override fun apply(o: Any?): Any? = o

    override fun onSerialized(i: Int, serializable: Serializable?) {}

    override fun updateDigest(bs: ByteArray?, o: Any?, digest: MessageDigest?) {}

    override fun construct(): Any = ConcurrentSkipListMap<Any,Any>()

    override fun onApplyWindowInsets(view: View, insets: Insets, padding: ViewUtils.RelativePadding): Insets {
        // Insets are added onto the padding already held, not substituted for it.
        padding.bottom = (padding.bottom + insets.bottom())
        val viewMap = ViewHelper.viewMap
        // 1 is View.LAYOUT_DIRECTION_RTL; in RTL the right inset goes to start and the left inset
        // to end.
        val isRtl: Boolean = view.layoutDirection == 1

        val left: Int = insets.left()
        val right: Int = insets.right()
        padding.start = (padding.start + if (isRtl) right else left)
        padding.end = (padding.end + if (isRtl) left else right)
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)

        return insets
    }

    override fun onReset() {

    }

    override fun onRelease() {

    }

    override fun getFrameCount(options: Options?): Int {
        return 1
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    override fun onScaleChanged(f: Float) {

    }

    override fun writeGifToFile(o: Any?, file: File, options: Options): Boolean {
        val gif = (o as ValueHolder).get() as GifImage
        return try {
            GifUtils.writeToFile((gif.state.loader as GifLoader).decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // 5 is Log.WARN, so the message is logged only when that level is enabled for the tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            // Only IOException is turned into false; a cast failure on o or its loader still
            // propagates.
            false
        }
    }

    override fun onRecycle() {
    }

    override fun create(binding: ViewDataBinding, fieldId: Int, queue: ReferenceQueue<ViewDataBinding>): WeakListener<*> {
        return PropertyListenerRef(binding, fieldId, queue).listener as WeakListener<*>
    }

    override fun onTouchStart(stickerItem: StickerItem?, event: MotionEvent?) {

    }

    override fun onTouchMove(stickerItem: StickerItem, event: MotionEvent) {
        if (stickerItem.activeSticker != null) {
            val distance: Float =
                sqrt((stickerItem.midPoint.y - event.y).toDouble() * (stickerItem.midPoint.y - event.y) + (stickerItem.midPoint.x - event.x).toDouble() * (stickerItem.midPoint.x - event.x)).toFloat()
            val rotation: Float =
                StickerItem.calculateRotation(stickerItem.midPoint.x, stickerItem.midPoint.y, event.x, event.y)
            // Starting from downMatrix on every move keeps scale and rotation relative to the
            // touch-down state instead of compounding per event; a finger at 200 px from midPoint
            // with oldDistance 100 gives scale 2.
            stickerItem.moveMatrix.set(stickerItem.downMatrix)
            stickerItem.moveMatrix.postScale(
                distance / stickerItem.oldDistance,
                distance / stickerItem.oldDistance,
                stickerItem.midPoint.x,
                stickerItem.midPoint.y
            )
            stickerItem.moveMatrix.postRotate(
                rotation - stickerItem.oldRotation,
                stickerItem.midPoint.x,
                stickerItem.midPoint.y
            )
            stickerItem.activeSticker.matrix.set(stickerItem.moveMatrix)
        }
    }

    override fun toString(): String {
        // Only tag 10 gets a fixed name; every other tag uses the default representation.
        when (tag) {
            10 -> {
                return "IdentityFunction"
            }
        }
        return super.toString()
    }

    override fun onTouchUp(stickerItem: StickerItem, event: MotionEvent) {
        if (stickerItem.onStickerOperationListener != null) {
            stickerItem.onStickerOperationListener.onStickerTouchedUp(stickerItem.currentSticker)
        }


    }

    fun isStyledText(sequence: CharSequence?): Boolean {
        return sequence is StyledText
    }

    fun setCardElevation(delegate: b_2, elevation: Float) {
        val drawable = delegate.c as RoundedDrawable
        val cardView = delegate.d as CardView
        val useCompatPadding: Boolean = cardView.useCompatPadding
        val preventCornerOverlap: Boolean = cardView.preventCornerOverlap
        // The drawable is changed and invalidated only when one of the three values differs, so
        // repeated calls with the same state cause no redraw.
        if (elevation != drawable.elevation || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.elevation = (elevation)
            drawable.useCompatPadding = (useCompatPadding)
            drawable.preventCornerOverlap = (preventCornerOverlap)
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding all four values passed are zero.
        if (!cardView.useCompatPadding) {
            delegate.x(0, 0, 0, 0)
        } else {
            val current = delegate.c as RoundedDrawable
            val currentElevation: Float = current.elevation
            val radius: Float = current.cornerRadius
            // ceil rounds fractional shadow sizes up, so 3.2 becomes 4 and the padding always
            // covers the whole shadow.
            val horizontal: Int =
                ceil(ShadowPadding.calculateHorizontal(currentElevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            val vertical: Int =
                ceil(ShadowPadding.calculateVertical(currentElevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            delegate.x(horizontal, vertical, horizontal, vertical)
        }
    }

    fun updateIndicatorBounds(
        layout: TabLayout?,
        view: View?,
        view1: View?,
        f: Float,
        drawable: Drawable
    ) {
        // A null view gives an empty rect at the origin.
        val rectF1: RectF = getTabRect(layout, view)
        val rectF2: RectF = getTabRect(layout, view1)
        // Only the horizontal edges move, interpolated by f between the two tabs; top and bottom
        // keep the drawable's current values.
        drawable.setBounds(
            Interpolation.lerp(f, rectF1.left.toInt(), rectF2.left.toInt()),
            drawable.getBounds().top,
            Interpolation.lerp(f, rectF1.right.toInt(), rectF2.right.toInt()),
            drawable.getBounds().bottom
        )
    }

    override fun transcode(toTranscode: ValueHolder, options: Options): ValueHolder {
        val document: SvgDocument = toTranscode.get() as SvgDocument
        // STRETCH lets the rendered picture fill exactly width by height regardless of the
        // document's aspect ratio.
        val scaleMode: ScaleMode = ScaleMode.STRETCH
        requireNotNull(document.root) { "SVG document is empty" }.scaleMode = scaleMode
        val documentWidth: Int = document.documentWidth().toInt()
        // A non-positive document width falls back to the viewBox width, e.g. width 0 with viewBox
        // left 10, right 110 gives 100; the same rule applies to height below.
        val width: Int = documentWidth.takeIf { it > 0 } ?: (document.viewBox().right - document.viewBox().left).toInt()
        val documentHeight: Int = document.documentHeight().toInt()
        val height: Int = documentHeight.takeIf { it > 0 } ?: (document.viewBox().bottom - document.viewBox().top).toInt()
        val picture: Picture = document.renderToPicture(width, height)
        val drawable = PictureDrawable(picture)
        // Bitmap.createBitmap throws if either size is not positive, which still happens when the
        // viewBox is empty too.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).drawPicture(drawable.picture)
        return BitmapHolder(bitmap)
    }

    companion object {
        @JvmStatic
        fun getTenDpInPixels(view: View): Float {
            val unit = Dimensions.unit
            val integer = 10
            val displayMetrics: DisplayMetrics = view.resources.displayMetrics
            return ViewBindings.toPixels(integer, displayMetrics)
        }

        @JvmStatic
        suspend fun runAllSuspend(migrations: List<Migration>, initializer: DataInitializer) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // Each migration sees the data as left by the ones before it, and only migrations that
            // actually ran get a clean-up queued.
            initializer.update { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Every clean-up runs; the first failure is rethrown with later ones suppressed into it
            var failure: Throwable? = null
            // Clean-ups start only after update has returned, so none run if the update itself
            // throws.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            val thrown = failure
            if (thrown != null) {
                throw thrown
            }
        }

        @JvmStatic
        fun withoutCachedBody(response: HttpResponse?): HttpResponse? {
            // A null response, or one without a body, is returned as is; otherwise a copy with its
            // body removed is built.
            if (response?.body != null) {
                val builder: ResponseBuilder = response.newBuilder()
                builder.body = null
                return builder.build()
            }
            return response
        }

        @JvmStatic
        fun createBuffer(size: Int): BoundedBuffer {
            // Capacity is clamped to 4096..1048576: a size of 100 becomes 4096, and 2,000,000
            // becomes 1048576.
            val capacity = min(1048576, max(4096, size))
            return BoundedBuffer(BufferStore(), capacity)
        }

        @JvmStatic
        fun getTabRect(layout: TabLayout?, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            // layout must be non-null whenever view is non-null.
            if (!layout!!.G && view is TabItemView) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                // The indicator is at least 24 dp wide: content 30 px at density 2 (48 px minimum)
                // yields 48 px.
                var width: Int = ViewUtils.dpToPx(view.context, 24).toInt()
                if (contentWidth >= width) {
                    width = contentWidth
                }
                val left: Int = view.left
                val centerX: Int = ((view.right + left) / 2)
                val top: Int = view.top
                val centerY: Int = ((view.bottom + top) / 2)
                val halfWidth: Int = width / 2
                val contentTop = centerY - contentHeight / 2
                val contentBottom = centerY + centerX / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    contentTop.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    contentBottom.toFloat()
                )
            }
            return RectF(
                view.left.toFloat(),
                view.top.toFloat(),
                view.right.toFloat(),
                view.bottom.toFloat()
            )
        }

        @JvmStatic
        fun isHopByHopHeader(s: String?): Boolean {
            // Returns true only when s matches none of the eight names below, compared ignoring
            // case; a null s matches none, so it also returns true.
            return (!s.equals("Connection", ignoreCase = true)) && (!s.equals("Keep-Alive", ignoreCase = true)) && (!s.equals("Proxy-Authenticate", ignoreCase = true)) && (!s.equals("Proxy-Authorization", ignoreCase = true)) && (!s.equals("TE", ignoreCase = true)) && (!s.equals("Trailers", ignoreCase = true)) && (!s.equals("Transfer-Encoding", ignoreCase = true)) && (!s.equals("Upgrade", ignoreCase = true))
        }

    }


}
