// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
