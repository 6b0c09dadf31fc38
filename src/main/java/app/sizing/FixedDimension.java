/*
 * Value type for a dimension given as an absolute float. Equality uses Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, and hashCode uses the same float bits so it stays
 * consistent with equals.
 */
package app.sizing;

public final class FixedDimension extends android.support.v4.media.session.a_2 {

    // Represents a fixed layout dimension.

    public final float value;

    public FixedDimension(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FixedDimension) {
                FixedDimension that = (FixedDimension) other;
                if (Float.compare(this.value, that.value) == 0) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    public int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public String toString() {
        return "Fixed(value=" + this.value + ")";
    }


}
