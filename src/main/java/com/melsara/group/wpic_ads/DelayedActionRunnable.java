/*
 * Runs one of four deferred actions chosen by kind, casting target to the type that action needs,
 * so one Runnable class serves several posted tasks. The caller must pair each kind with a
 * matching target, or run throws ClassCastException.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedActionRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                YandexAdServiceImpl.runInitMobileAds(((Activity) target));
                break;
            case 1:
                AdsServiceImpl.hideBannerLayout(((FrameLayout) target));
                break;
            case 2:
                AppOpenAdManager.initMobileAds(((Application) target));
                break;
            // Any kind other than 0, 1 or 2, such as 3 or -1, treats target as a LoadingAdCallback
            // and restarts its banner.
            default:
                ((LoadingAdCallback) target).onRestartBanner();
                break;
        }
    }
}
