/*
 * Immutable value holding the result of an installation request: a uri, fid, refresh token, nested
 * TokenResult and an integer status. equals and hashCode cover every field and treat null as equal
 * only to null, so two results with the same contents compare equal. toString prints the status by
 * name.
 */
package app.auth;

import common.StreamPolicy;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResult authToken;
    // 0 = unset, 1 = OK, 2 = BAD_CONFIG
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationResponse) {
            InstallationResponse other = (InstallationResponse) o;
            // Each nullable field matches only null or an equal value; a zero status matches only
            // zero, and any other status is compared through StreamPolicy.sameValue.
            return (uri == null ? other.uri == null : uri.equals(other.uri))
                    && (fid == null ? other.fid == null : fid.equals(other.fid))
                    && (refreshToken == null ? other.refreshToken == null : refreshToken.equals(other.refreshToken))
                    && (authToken == null ? other.authToken == null : authToken.equals(other.authToken))
                    && (responseCode == 0
                            ? other.responseCode == 0
                            : StreamPolicy.sameValue(responseCode, other.responseCode));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in each field in order with an xor followed by a multiply by 1000003, counting
        // null as 0; a zero status adds nothing, which keeps the hash in line with equals.
        int hash = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        hash = (hash ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        hash = (hash ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        return (responseCode != 0 ? StreamPolicy.hashValue(responseCode) : 0) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationResponse{uri=").append(uri).append(", fid=").append(fid)
                .append(", refreshToken=").append(refreshToken).append(", authToken=").append(authToken)
                .append(", responseCode=");
        // Status 1 prints OK and 2 prints BAD_CONFIG; zero and any other value print null.
        return builder.append(responseCode != 1 ? responseCode != 2 ? "null" : "BAD_CONFIG" : "OK").append("}")
                .toString();
    }
}
