/*
 * Maps an animation's input fraction onto a curve given as evenly spaced keyframe values, with the
 * subclass supplying the values and a mode. getInterpolation clamps inputs at or beyond 0 and 1,
 * finds the segment that holds the input, and passes that segment's two end values and the input's
 * position within it to k_2.b.
 */
package app.interpolator

import android.view.animation.Interpolator
import kotlin.jvm.internal.k_2

abstract class KeyframeInterpolator(
    val values: FloatArray,
    val mode: Int
) : Interpolator {
    /**
     * Width of each segment on the input axis; with 5 values, step is 1/4 = 0.25.
     */
    val step = (1.0f / (values.size - 1))

    // Both modes interpolate linearly between neighbouring keyframes; they differ only in which bound is checked first.
    override fun getInterpolation(f: Float): Float {
        return when (mode) {
            0 -> when {
                f <= 0.0f -> 0.0f
                f >= 1.0f -> 1.0f
                else -> {
                    val values: FloatArray = values
                    // Segment index: with 5 values and f = 0.6, 4 × 0.6 = 2.4 truncates to 2, so
                    // the segment runs from values[2] to values[3]. The cap at size - 2 keeps min
                    // + 1 a valid index.
                    val min: Int = ((values.size - 1) * f)
                        .toInt()
                        .coerceAtMost(values.size - 2)
                    // With min = 2, start is 0.5, so the fraction within the segment is (0.6 -
                    // 0.5) / 0.25 = 0.4.
                    val start: Float = min * step
                    k_2.b(
                        values[min + 1],
                        values[min],
                        (f - start) / step,
                        values[min]
                    )
                }
            }
            else -> when {
                // The bounds return exactly 1 and 0, not the first or last keyframe value.
                f >= 1.0f -> 1.0f
                f <= 0.0f -> 0.0f
                else -> {
                    val values: FloatArray = values
                    val min: Int = ((values.size - 1) * f).toInt().coerceAtMost(values.size - 2)
                    k_2.b(
                        values[min + 1],
                        values[min],
                        (f - (min * step)) / step,
                        values[min]
                    )
                }
            }
        }
    }
}
