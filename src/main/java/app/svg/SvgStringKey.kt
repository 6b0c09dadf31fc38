package app.svg

import o1.f_2
import java.security.MessageDigest

// SvgStringKey: disk cache key for a raw SVG string model.
class SvgStringKey(private val model: String) : f_2 {
    @Override
    override fun a(digest: MessageDigest) {
        // The prefix keeps these keys apart from other keys over the same text; identical SVG text
        // always gives the same key.
        digest.update(("svg_string_" + model).toByteArray(Charsets.UTF_8))
    }
}
