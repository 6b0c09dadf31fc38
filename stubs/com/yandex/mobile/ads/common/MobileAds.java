// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.common;

import android.content.Context;

import adstubs.AdStubs;

public final class MobileAds {
    private MobileAds() {
    }

    /** Completes on the main looper; there is nothing to set up without a network. */
    public static void initialize(Context context, InitializationListener listener) {
        AdStubs.post(listener::onInitializationCompleted);
    }
}
