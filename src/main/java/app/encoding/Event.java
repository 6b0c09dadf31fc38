/*
 * Immutable value that pairs a required payload with optional ProductData. equals, hashCode and
 * toString are built from both fields plus the fixed Priority.DEFAULT.
 */
package app.encoding;

public final class Event {
    public final Object payload;
    public final ProductData productData;

    /**
     * A null payload is rejected at once, so equals and hashCode can call payload methods without
     * a null check. productData may be null.
     */
    public Event(Object payload, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            if (this.payload.equals(that.payload) && Priority.DEFAULT.equals(Priority.DEFAULT) && (this.productData == null ? that.productData == null : this.productData.equals(that.productData))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 in the same order that equals compares
        // them. A null productData contributes 0, matching equals, which treats two null values as
        // equal.
        int iHashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ Priority.DEFAULT.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return iHashCode ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{code=" + ((Integer) null) + ", payload=" + this.payload + ", priority=" + Priority.DEFAULT + ", productData=" + this.productData + "}";
    }
}
