/*
 * Wraps one JSON scalar, a Boolean, Number or String, and converts it between number, BigInteger
 * and string forms. Equality crosses numeric types: integral values compare as BigInteger or long,
 * BigDecimal pairs by compareTo, other numbers as doubles, and strings and booleans by their own
 * equals. Numbers hash through their double bits, so numbers that compare equal across types hash
 * alike.
 */
package app.json;

import app.json.internal.LazyNumber;
import app.json.internal.NumberParser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends ValueNode {
    
    /**
     * Constructors reject null with NullPointerException, so the value is always a Boolean, Number
     * or String.
     */
    public final Serializable value;

    public PrimitiveValue(Boolean value) { 
        this.value = Objects.requireNonNull(value); 
    }
    
    public PrimitiveValue(Number value) { 
        this.value = Objects.requireNonNull(value); 
    }
    
    public PrimitiveValue(String value) { 
        this.value = Objects.requireNonNull(value); 
    }
    
    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; BigDecimal, Double, Float
     * and numeric strings do not.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        final Serializable value = primitive.value;
        if (value instanceof Number) {
            final Number number = (Number) value;
            return number instanceof BigInteger || number instanceof Long
                    || number instanceof Integer || number instanceof Short || number instanceof Byte;
        } else {
            return false;
        }
    }
    
    /**
     * Integral non-BigInteger values widen through long; anything else goes through its string
     * form and NumberParser.validate, so a Double 2.0 arrives as "2.0" and fails to become a
     * BigInteger.
     */
    public final BigInteger toBigInteger() {
        final Serializable value = this.value;
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else if (isIntegral(this)) {
            return BigInteger.valueOf(toNumber().longValue());
        } else {
            final String stringValue = toStringValue();
            NumberParser.validate(stringValue);
            return new BigInteger(stringValue);
        }
    }
    
    public final Number toNumber() {
        final Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            // String values come back wrapped in LazyNumber; a Boolean throws
            // UnsupportedOperationException.
            return new LazyNumber((String) value);
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
    }

    public final String toStringValue() {
        final Serializable value = this.value;
        if (value instanceof String) {
            return (String) value; 
        } else if (value instanceof Number) {
            return toNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || PrimitiveValue.class != obj.getClass()) {
            return false;
        } else {
            final PrimitiveValue other = (PrimitiveValue) obj;
            final Serializable value = this.value;
            final Serializable otherValue = other.value;
            if (value == null) {
                return otherValue == null;
            } else {
                // compare integral numbers
                if (isIntegral(this) && isIntegral(other)) {
                    // Integral pairs use BigInteger when either side is one, otherwise long, so
                    // Integer 5 equals Long 5L.
                    if (value instanceof BigInteger || otherValue instanceof BigInteger) {
                        return toBigInteger().equals(other.toBigInteger());
                    } else {
                        return toNumber().longValue() == other.toNumber().longValue(); 
                    }
                    
                // compare non-integral numbers
                } else if (value instanceof Number && otherValue instanceof Number) {
                    // Two BigDecimals compare by compareTo, ignoring scale, so 1.0 equals 1.00;
                    // mixed types compare as doubles, so Integer 1 equals Double 1.0 and NaN
                    // equals NaN.
                    if (value instanceof BigDecimal && otherValue instanceof BigDecimal) {
                        final BigDecimal lhs = ((value instanceof BigDecimal) ? (BigDecimal) value : NumberParser.parseBigDecimal(toStringValue()));
                        final BigDecimal rhs = ((otherValue instanceof BigDecimal) ? (BigDecimal) otherValue : NumberParser.parseBigDecimal(other.toStringValue()));
                        return lhs.compareTo(rhs) == 0;
                    } else {
                        final double lhs = ((value instanceof Number) ? toNumber().doubleValue() : Double.parseDouble(toStringValue()));
                        final double rhs = ((otherValue instanceof Number) ? other.toNumber().doubleValue() : Double.parseDouble(other.toStringValue()));
                        return (lhs == rhs || (Double.isNaN(lhs) && Double.isNaN(rhs)));
                    }
                    
                // compare Boolean and String
                } else {
                    // A String never equals a Number here: "1" and Integer 1 are unequal because
                    // the string is not a Number.
                    return value.equals(otherValue);
                }
            }
        }
    }
    
    @Override
    public final int hashCode() {
        final Serializable value = this.value;
        if (value == null) {
            return 31;
        } else if (isIntegral(this)) {
            // Integral values hash via their double bits, matching the non-integral path so
            // Integer 1 and Double 1.0 hash the same.
            final long value2 = Double.doubleToLongBits(toNumber().doubleValue());
            return (int) (value2 ^ (value2 >>> 32));
        } else if (value instanceof Number) {
            // Numbers hash by the bits of their double value, with -0.0 folded into 0.0.
            final long value2 = Double.doubleToLongBits(toNumber().doubleValue() + 0.0);
            return (int) (value2 ^ (value2 >>> 32));
        } else {
            return value.hashCode();
        }
    }
}
