/*
 * The data path runs as follows: SvgStringLoader matches a string model, SvgSourceFetcher kind 0
 * fetches it as an InputStream, MultiSourceDecoder(1) decodes it into SvgData, and the two
 * transcoders turn that into a Drawable or a Bitmap.
 */
package app.svg

import E8.c_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import app.decode.MultiSourceDecoder
import app.render.MixedHandler
import u1.s_2
import util.StreamUtils
import vector.SvgData
import java.io.InputStream

// Registers the SVG transcoders, the loader factory for inline SVG strings and the InputStream decoder.
class SvgGlideModule : StreamUtils() {

    @Override
    override fun registerComponents(context: Context, glide: Glide, registry: c_2) {
        registry.j(SvgData::class.java, Drawable::class.java,
            androidx.viewpager.widget.b_2(context, 2))
        registry.j(SvgData::class.java, Bitmap::class.java,
            MixedHandler(16))
        val factory = SvgLoaderFactory(0)
        val modelRegistry = registry.a as s_2
        // Adding the factory and clearing modelRegistry.b.a happen under one lock on the registry,
        // so no other thread sees one step without the other.
        synchronized(modelRegistry) {
            val multi = modelRegistry.a
            multi.f(factory)
            modelRegistry.b.a.clear()
        }
        registry.d("legacy_append", InputStream::class.java, SvgData::class.java,
            MultiSourceDecoder(1))
    }
}
