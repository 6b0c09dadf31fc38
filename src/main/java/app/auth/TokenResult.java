/*
 * Immutable value for an auth token result: the token text, its expiry timestamp and an integer
 * status. equals, hashCode and toString follow the same field-by-field pattern as
 * InstallationResponse, and builder hands out a ValueBuilder whose timestamp starts at zero.
 */
package app.auth;

import builders.ValueBuilder;
import common.StreamPolicy;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    // 0 = unset, 1 = OK, 2 = BAD_CONFIG, 3 = AUTH_ERROR
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static ValueBuilder builder() {
        ValueBuilder builder = new ValueBuilder((byte) 0, 11);
        // The timestamp starts at 0 until a caller sets it.
        builder.timestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenResult) {
            TokenResult other = (TokenResult) o;
            // Expiry timestamps must match exactly; a zero status matches only zero.
            return (token == null ? other.token == null : token.equals(other.token))
                    && tokenExpirationTimestamp == other.tokenExpirationTimestamp
                    && (responseCode == 0
                            ? other.responseCode == 0
                            : StreamPolicy.sameValue(responseCode, other.responseCode));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        // The 64-bit timestamp is folded into an int by xoring its upper and lower halves, the
        // same mixing Long.hashCode uses.
        long timestamp = tokenExpirationTimestamp;
        return (responseCode != 0 ? StreamPolicy.hashValue(responseCode) : 0)
                ^ (hash ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TokenResult{token=").append(token)
                .append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp).append(", responseCode=");
        // Statuses 1, 2 and 3 print by name; zero and any other value print null.
        return builder.append(responseCode != 1
                        ? responseCode != 2 ? responseCode != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG"
                        : "OK")
                .append("}")
                .toString();
    }
}
