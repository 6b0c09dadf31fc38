// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import adstubs.AdStubs;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean initialized;
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /** Completes on the main looper; there is nothing to set up without a network. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdStubs.post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Shows a full-screen placeholder for the inspector; the listener hears of its closing. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        AdStubs.post(() -> {
            boolean shown = context instanceof Activity && AdStubs.showFullScreen((Activity) context, "Ad inspector (stand-in)",
                    () -> {
                    },
                    () -> listener.onAdInspectorClosed(null));
            if (!shown) {
                listener.onAdInspectorClosed(new AdInspectorError(0, "The ad inspector needs an activity", AdRequest.ERROR_DOMAIN));
            }
        });
    }
}
