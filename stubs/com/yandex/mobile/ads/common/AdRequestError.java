// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int CODE_INVALID_REQUEST = 2;
    public static final int CODE_NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
