/*
 * Mirror effect whose equality and hash depend only on div, so effects for equal specs compare
 * equal.
 */
package app.layout

import schema.RtlMirrorSpec

/** Right-to-left mirror effect for [div]. */
class RtlMirrorEffect(val div: RtlMirrorSpec) : ImageEffect() {
    override fun equals(other: Any?) =
        other is RtlMirrorEffect && div == other.div

    override fun hashCode() = div.hashCode()

    override fun toString(): String = "RtlMirror(div=$div)"
}
