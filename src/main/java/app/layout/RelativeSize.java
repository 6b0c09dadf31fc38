/*
 * Immutable unitless relative size whose equality, hash and text form depend only on value.
 */
package app.layout;

/**
 * Relative size value.
 */
public final class RelativeSize extends androidx.appcompat.app.a_2 {
    public final float value;

    public RelativeSize(float f) {
        super(1);
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeSize)) {
            return false;
        }
        RelativeSize relativeSize = (RelativeSize) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f unequal, unlike the ==
        // operator.
        return Float.compare(this.value, relativeSize.value) == 0;
    }

    @Override
    public final int hashCode() {
        // The raw float bits give equal hashes for values that Float.compare treats as equal.
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        // Prints as, e.g., Relative(value=0.5).
        return "Relative(value=" + this.value + ')';
    }
}
