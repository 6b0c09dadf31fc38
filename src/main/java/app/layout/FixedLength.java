/*
 * Immutable length in pixels whose equality, hash and text form depend only on valuePx.
 */
package app.layout;

/**
 * Absolute length in pixels.
 *
 * @property valuePx Length in pixels.
 */
public final class FixedLength extends com.bumptech.glide.c_2 {
    public final float valuePx;

    public FixedLength(float f) {

        this.valuePx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedLength)) {
            return false;
        }
        FixedLength fixedLength = (FixedLength) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f unequal, unlike the ==
        // operator.
        return Float.compare(this.valuePx, fixedLength.valuePx) == 0;
    }

    @Override
    public final int hashCode() {
        // The raw float bits give equal hashes for values that Float.compare treats as equal.
        return Float.floatToIntBits(this.valuePx);
    }

    @Override
    public final String toString() {
        // Prints as, e.g., Fixed(valuePx=12.0).
        return "Fixed(valuePx=" + this.valuePx + ')';
    }
}
