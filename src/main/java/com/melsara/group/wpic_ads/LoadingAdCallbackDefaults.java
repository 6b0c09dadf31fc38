package com.melsara.group.wpic_ads;

/**
 * The default body of LoadingAdCallback.onRestartBanner, for implementations that override it and
 * still want the default. A banner restart needs nothing by default.
 */
public final class LoadingAdCallbackDefaults {
    private LoadingAdCallbackDefaults() {
    }

    public static void restartBanner(LoadingAdCallback callback) {
    }

    public static void onRestartBanner(LoadingAdCallback callback) {
        restartBanner(callback);
    }
}
