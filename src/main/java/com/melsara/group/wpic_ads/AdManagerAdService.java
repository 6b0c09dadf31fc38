package com.melsara.group.wpic_ads;

import android.app.Activity;

/**
 * Google Ad Manager network.
 */
interface AdManagerAdService extends NetworkAdInterface {
    void initAdManagerAds(Activity activity, NetworkInitCallback callback);

    void setupMediationAdapters(boolean gdprConsentAvailable);
}
