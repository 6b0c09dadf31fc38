package app.analytics

/*
 * The first commit's lines that MultiAdapter.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in MultiAdapter.kt.
 * These are fragments, not a class.
 */
// MultiAdapter.kt, lines 4-6 of the first commit
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
// MultiAdapter.kt, lines 11-11 of the first commit
import android.text.TextUtils
// MultiAdapter.kt, lines 14-24 of the first commit
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import androidx.viewpager.widget.b_2
import ads.AppOpenAdManager
import arrays.ByteArrayOps
import bitmap.BitmapCallback
import com.applovin.impl.mediation.u_2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.f_2
// MultiAdapter.kt, lines 28-29 of the first commit
import decode.DecodeListener
import disk.FileCache
// MultiAdapter.kt, lines 31-42 of the first commit
import encoding.HexDecoder
import app.collage.background.StickerItemListener
import function.Transform
import future.FailureHandler
import future.ResolveFailure
import holder.StateHolder
import inappmodel.ButtonConfig
import inappmodel.ButtonStyle
import inappmodel.TextConfig
import inappproto.ButtonModel
import inappproto.TextBuilderSource
import inappproto.TextModel
// MultiAdapter.kt, lines 44-59 of the first commit
import java.io.File
import java.util.LinkedHashSet
import java.util.TreeMap
import key.CacheKey
import layout.Extent
import manager.LifecycleCallback
import manager.LifecycleSource
import manager.ManagerTreeNode
import manager.RequestManagerBuilder
import okio.ByteString
import pool.ObjectFactory
import predicate.Filter
import reflect.InstanceConstructor
import request.ImageRequest
import resource.ResourceFactory
import result.LoadResult
// MultiAdapter.kt, lines 67-77 of the first commit
) : LogService, InstanceConstructor, LifecycleSource,
    RequestManagerBuilder, StickerTouchListener,
    Transform, Filter, StickerItemListener,
    FailureHandler, Preference.SummaryProvider<Preference>,
    ObjectFactory, BitmapCallback,
    FileCache, DecodeListener {

    // The two extents are only null-checked; the adapter is created with kind 6.
    constructor(start: Extent, end: Extent) : this(6) {
        if (!(0.0f <= 0.0f)) throw IllegalArgumentException()
    }
// MultiAdapter.kt, lines 104-104 of the first commit
                FirebaseAnalytics.getInstance(it).a.zza(eventName, Bundle())
// MultiAdapter.kt, lines 106-231 of the first commit
        }

        @JvmStatic
        fun createTextBuilder(model: TextBuilderSource): b_2 {
            val builder = b_2(16)
            if (!TextUtils.isEmpty(model.getUrl()))
                if (!TextUtils.isEmpty(model.getUrl())) builder.c = model.getUrl()
            return builder
        }

        @JvmStatic
        fun buildButtonModel(source: TextBuilderSource, model: ButtonModel): ButtonConfig {
            val builder = createTextBuilder(source)
            // A default button keeps only the URL from createTextBuilder, and its style stays
            // unset.
            if (model != ButtonModel.getDefaultInstance()) {
                val backgroundColor = if (!TextUtils.isEmpty(model.getColor())) model.getColor() else null
                var textConfig: TextConfig? = null
                if (model.hasText()) {
                    val textModel = model.getText()
                    val text = if (!TextUtils.isEmpty(textModel.getText())) textModel.getText() else null
                    val textColor = if (!TextUtils.isEmpty(textModel.getColor())) textModel.getColor() else null
                    // Text may be null, but its color is mandatory. This check runs before the
                    // background check, so a colorless text fails first.
                    require(!TextUtils.isEmpty(textColor)) { "Text model must have a color" }
                    textConfig = TextConfig(text, textColor!!)
                }
                require(!TextUtils.isEmpty(backgroundColor)) { "Button model must have a color" }
                // Any non-default button needs both a background color and a text block.
                require(textConfig != null) { "Button model must have text" }
                builder.d = ButtonStyle(textConfig, backgroundColor!!)
            }
            return ButtonConfig(builder.c as String?, builder.d as ButtonStyle?)
        }

        @JvmStatic
        fun buildTextModel(model: TextModel): TextConfig {
            val textColor = if (!TextUtils.isEmpty(model.getColor())) model.getColor() else null
            val text = if (!TextUtils.isEmpty(model.getText())) model.getText() else null
            require(!TextUtils.isEmpty(textColor)) { "Text model must have a color" }
            return TextConfig(text, textColor!!)
        }

        // Accepts both the standard and the URL-safe alphabet; returns null on invalid input.
        @JvmStatic
        fun decodeBase64(s: String): ByteString? {
            // Trailing padding and whitespace are dropped first, so "=" is accepted only at the
            // end; an "=" anywhere else falls to the invalid branch and yields null.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
                limit--
            }
            // Each character carries 6 bits, so 8 characters give 6 bytes. Long math keeps limit *
            // 6 from overflowing on huge input. Inner whitespace also counts here, so the array
            // can be larger than needed.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var word = 0
            var pos = 0
            var outCount = 0
            for (i in 0 until limit) {
                val c = s[i]
                // These offsets give the standard ordering: 'A' becomes 0, 'a' (97 - 71) becomes
                // 26 and '0' (48 + 4) becomes 52.
                val bits = when (c) {
                    in 'A'..'Z' -> c.code - 65
                    in 'a'..'z' -> c.code - 71
                    in '0'..'9' -> c.code + 4
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                // Older bits shift out past the top, but only the low 24 bits are read, so four
                // characters always give exactly three bytes.
                word = bits or (word shl 6)
                pos++
                if (pos % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // One leftover character holds only 6 bits, which is not enough for a byte, so the
            // input is rejected. Two leftovers (12 bits) give one byte, and three (18 bits) give
            // two.
            when (pos % 4) {
                1 -> return null
                2 -> out[outCount++] = ((word shl 12) shr 16).toByte()
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            // The array is trimmed only when skipped whitespace or a short tail left it larger
            // than what was written.
            return ByteString(if (outCount == out.size) out else out.copyOf(outCount))
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val bytes = text.toByteArray(Charsets.UTF_8)
            return ByteString(bytes).apply { utf8 = text }
        }

        @JvmStatic
        fun ofBytes(result: ByteArray): ByteString {
            val length = result.size
            f_2.p(result.size, 0, length)
            return ByteString(ByteArrayOps.copyRange(0, length, result))
        }

        @JvmStatic
        fun decodeHex(string: String): ByteString {
            require(string.length % 2 == 0) { "Unexpected hex string: $string" }
            val bytes = ByteArray(string.length / 2)
            for (i in bytes.indices) {
                // The first digit fills the high nibble, so "a7" gives 0xA7. An odd length was
                // already rejected above.
                val high = HexDecoder.decodeDigit(string[i * 2]) shl 4
                val low = HexDecoder.decodeDigit(string[i * 2 + 1])
                bytes[i] = (high + low).toByte()
            }
            return ByteString(bytes)
// MultiAdapter.kt, lines 235-266 of the first commit
    /**
     * 64 is PackageManager.GET_SIGNATURES. Without it, signatures come back null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, 64).signatures

    /**
     * Kind 12 yields an insertion-ordered set; every other kind yields a sorted map.
     */
    override fun construct(): Any = when (this.kind) {
        12 -> LinkedHashSet<Any>()
        else -> TreeMap<Any, Any>()
    }

    override fun createRequestManager(
        glide: Glide,
        lifecycle: LifecycleSource,
        treeNode: ManagerTreeNode,
        context: Context,
    ): RequestManager = RequestManager(glide, lifecycle, treeNode, context)

    override fun create(): Any = ResourceFactory()

    override fun onCacheUpdate(key: CacheKey, image: ImageRequest) {}

    override fun getFile(key: CacheKey): File? = null

    override fun createBitmap(i: Int, i2: Int, bitmapConfig: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(i, i2, bitmapConfig)

    override fun logToYandex(p1: String, p2: String, p3: String) {
// MultiAdapter.kt, lines 268-268 of the first commit
        val params = u_2.k(p2, p3)
// MultiAdapter.kt, lines 273-284 of the first commit

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        // isEmpty(null) is always true, so this always returns the "not set" string.
        return if (TextUtils.isEmpty(null)) listPreference.b.getString(R.string.not_set)
        else null
    }

    /**
     * This never returns normally; the declared return type only satisfies the interface.
     */
    override fun throwUnchecked(failure: ResolveFailure): Any = throw failure
// MultiAdapter.kt, lines 308-311 of the first commit
    override fun recycleBitmap(bitmap: Bitmap) = bitmap.recycle()

    override fun onIndexChanged(index: Int) {}

// MultiAdapter.kt, lines 320-324 of the first commit
    override fun onStickerTouchDown(sticker: StickerItem?, event: MotionEvent?) {}

    override fun start(listener: LifecycleCallback) = listener.onStart()

    override fun onDismiss() {}
// MultiAdapter.kt, lines 330-338 of the first commit
    override fun onReset() {}

    override fun stop(listener: LifecycleCallback) {}

    override fun onBitmapReady(bitmap: Bitmap?, callback: BitmapCallback) {}

    override fun createBitmapCopy(i: Int, i2: Int, bitmapConfig: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(i, i2, bitmapConfig)

// MultiAdapter.kt, lines 343-346 of the first commit
    /**
     * Accepts every object, including null.
     */
    override fun test(obj: Any?): Boolean = true
// MultiAdapter.kt, lines 348-355 of the first commit
    override fun onStickerTouchCancel(sticker: StickerItem?, event: MotionEvent?) {}

    /**
     * This throws ClassCastException if t is not a StateHolder or its state is not a LoadResult.
     */
    override fun apply(t: Any?): Any? = ((t as StateHolder).getState() as LoadResult).value

    override fun removeSticker(sticker: StickerItem, event: MotionEvent?) {
