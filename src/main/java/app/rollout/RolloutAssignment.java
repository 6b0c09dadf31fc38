/*
 * Immutable value for one rollout assignment: rollout and variant ids, one parameter key and
 * value, and a template version. Equality and hashing cover all five fields, and the text form
 * lists them in declaration order.
 */
package app.rollout;

import app.text.Strings;

public final class RolloutAssignment extends AssignmentBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssignmentBase) {
            RolloutAssignment other = (RolloutAssignment) o;
            // Each string field is dereferenced here and in hashCode, so all four must be
            // non-null.
            return rolloutId.equals(other.rolloutId)
                    && variantId.equals(other.variantId)
                    && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each string hash is mixed in by multiplying the running value by 1000003 and XORing in
        // the next hash, starting from rolloutId's hash XORed with a constant.
        int hash = ((((rolloutId.hashCode() ^ 0xf4243) * 1000003 ^ variantId.hashCode()) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode())
                * 1000003;
        long version = templateVersion;
        // The long version folds to 32 bits by XORing its two halves: 0x100000002 gives 1 ^
        // 0x100000002, which truncates to 3.
        return hash ^ (int) (version >>> 32 ^ version);
    }

    @Override
    public final String toString() {
        return Strings.build(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId).append(", variantId=").append(variantId)
                .append(", parameterKey=").append(parameterKey).append(", parameterValue=").append(parameterValue).append(", templateVersion="),
                templateVersion, "}");
    }
}
