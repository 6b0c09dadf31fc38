/*
 * A dimension given as a float relative to another size, sharing its base type with
 * FixedDimension. Two instances are equal when Float.compare finds their values equal, so 0.0 and
 * -0.0 differ, and hashCode uses the same bits; toString prints Relative(value=...).
 */
package app.sizing;

public final class RelativeDimension extends android.support.v4.media.session.a_2 {

    // Represents a layout dimension relative to another size.

    public final float value;

    public RelativeDimension(float value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof RelativeDimension) {
                RelativeDimension that = (RelativeDimension) other;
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
        return "Relative(value=" + this.value + ")";
    }


}
