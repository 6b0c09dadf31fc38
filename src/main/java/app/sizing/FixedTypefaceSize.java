/*
 * Wraps a fixed float size with equality by value; Float.compare and floatToIntBits keep equals
 * and hashCode consistent, and NaN counts as equal to itself. Its text form is the same as
 * FixedDimension's, so toString alone cannot tell the two apart.
 */
package app.sizing;

public final class FixedTypefaceSize extends com.bumptech.glide.c_2 {

    // Represents a fixed size value.

    public final float value;

    public FixedTypefaceSize(float value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FixedTypefaceSize) {
                FixedTypefaceSize that = (FixedTypefaceSize) other;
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
