/*
 * Each load is keyed by SvgStringKey and fetched by SvgSourceFetcher kind 0, which streams the
 * string's UTF-8 bytes.
 */
package app.svg

import K9.f_2
import o1.i_2
import u1.o_2
import u1.p_2

// Model loader for raw SVG string models.
class SvgStringLoader : p_2 {

    @Override
    override fun b(model: Any): Boolean {
        return f_2.V(model as String, "<svg", false)
    }

    @Override
    override fun a(model: Any, width: Int, height: Int, options: i_2): o_2 {
        val svg = model as String
        // Width, height and options are not used, so the same string always yields the same cache
        // key.
        return o_2(SvgStringKey(svg), SvgSourceFetcher(svg, 0))
    }
}
