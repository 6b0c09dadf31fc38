/*
 * Immutable fill of one color, equal to another SolidFill only when both hold the same color int.
 */
package app.layout;

/**
 * Fill with a single color.
 */
public final class SolidFill extends Fill {
    public final int color;

    public SolidFill(int i) {
        this.color = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidFill)) {
            return false;
        }
        SolidFill solidFill = (SolidFill) obj;
        return this.color == solidFill.color;
    }

    @Override
    public final int hashCode() {
        // The color int is its own hash, consistent with equals comparing the ints directly.
        return this.color;
    }

    @Override
    public final String toString() {
        // Prints the raw color int in signed decimal, so values with the top bit set print as
        // negative numbers.
        return new StringBuilder("Solid(color=").append(this.color).append(')').toString();
    }
}
