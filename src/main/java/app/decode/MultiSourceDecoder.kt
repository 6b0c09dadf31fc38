/*
 * Glide decoder whose kind code picks the source type: 0 for a File, 1 for an SVG InputStream, 2
 * for a Bitmap, and any other value for a Drawable. Each branch casts the source and wraps it in a
 * Resource. The SVG branch parses the stream, adjusts the root element, sets its size from the
 * requested width and height, then wraps the parsed document.
 */
package app.decode

import A1.b_2

import B1.d_2

import R1.C0_2
import R1.E_2
import R1.s_2
import R1.t0_2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource

import java.io.File
import java.io.IOException
import java.io.InputStream

import w1.c_2

class MultiSourceDecoder(@JvmField val kind: Int) : ResourceDecoder<Any, Any> {

    /**
     * Every kind returns true, so Glide sends any source here; a source of the wrong type fails
     * later at the cast in decode.
     */
    override fun handles(obj: Any, options: Options): Boolean = when (kind) {
        // File source
        0 -> true

        // InputStream source (SVG)
        1 -> true

        // Bitmap source
        2 -> true

        // Drawable source
        else -> true
    }

    @Throws(IOException::class)
    override fun decode(obj: Any, width: Int, height: Int, options: Options): Resource<Any>? = when (kind) {
        // File source
        0 -> b_2(obj as File)

        // InputStream source (SVG)
        1 -> {
            try {
                val svg = t0_2.g(obj as InputStream)
                // When c() returns null, the root's o is set to an s_2 built from 0, 0 and the
                // document's d() and b() values.
                if (svg.c() == null) {
                    val w = svg.d()
                    val h = svg.b()
                    val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                    root.o = s_2(0f, 0f, w, h)
                }
                val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                // For a request of 300 by 200, r becomes E_2(300f) and s becomes E_2(200f).
                root.r = E_2(width.toFloat())
                root.s = E_2(height.toFloat())
                c_2(svg)
            } catch (ex: C0_2) {
                // Parse failures are rethrown as IOException, matching the declared @Throws.
                throw IOException("Cannot load SVG from stream", ex)
            }
        }

        // Bitmap source
        2 -> c_2(obj as Bitmap, 1)

        // Drawable source
        else -> (obj as Drawable?)?.let {
            // A null drawable skips this call and yields a null Resource.
            d_2(it, 1)
        }
    }
}
