package app.layout

import schema.BlurSpec

/** Blur effect with the given [radius] for [div]. */
class BlurEffect(val radius: Int, val div: BlurSpec) : ImageEffect() {
    /**
     * Both fields take part, matching hashCode.
     */
    override fun equals(other: Any?) = other is BlurEffect &&
            radius == other.radius && div == other.div

    /**
     * For example, radius 2 gives 62 plus the div hash.
     */
    override fun hashCode() = 31 * radius + div.hashCode()

    override fun toString(): String = "Blur(radius=$radius, div=$div)"
}
