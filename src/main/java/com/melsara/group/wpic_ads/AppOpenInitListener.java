/*
 * Stateless Mobile Ads initialization listener that forwards the status to
 * AppOpenAdManager.onInitializationComplete.
 */
package com.melsara.group.wpic_ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppOpenInitListener implements OnInitializationCompleteListener {
    /**
     * Has no fields, so every instance behaves the same.
     */
    public AppOpenInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppOpenAdManager.onInitializationComplete(initializationStatus);
    }
}
