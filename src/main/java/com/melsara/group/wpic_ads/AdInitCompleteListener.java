/*
 * Receives the Mobile Ads initialization status and forwards it, unchanged, to
 * onMobileAdsInitialized on the Ad Manager or AdMob service. The activity captured at construction
 * goes along with it.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;
    public final Activity activity;

    public AdInitCompleteListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Kind 0 selects Ad Manager; any other value selects AdMob.
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.onMobileAdsInitialized(this.activity, initializationStatus);
                return;
            default:
                AdMobAdServiceImpl.onMobileAdsInitialized(this.activity, initializationStatus);
                return;
        }
    }
}
