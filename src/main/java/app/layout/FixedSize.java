/*
 * Immutable size in pixels whose equality, hash and text form depend only on valuePx.
 */
package app.layout;

/**
 * Absolute size in pixels.
 *
 * @property valuePx Size in pixels.
 */
public final class FixedSize extends androidx.appcompat.app.a_2 {
    public final float valuePx;

    public FixedSize(float f) {
        super(1);
        this.valuePx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedSize)) {
            return false;
        }
        FixedSize fixedSize = (FixedSize) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f unequal, unlike the ==
        // operator.
        return Float.compare(this.valuePx, fixedSize.valuePx) == 0;
    }

    @Override
    public final int hashCode() {
        // The raw float bits give equal hashes for values that Float.compare treats as equal.
        return Float.floatToIntBits(this.valuePx);
    }

    @Override
    public final String toString() {
        // Prints as, e.g., Fixed(valuePx=12.0), the same form FixedLength uses.
        return "Fixed(valuePx=" + this.valuePx + ')';
    }
}
