package com.melsara.group.wpic_ads;

import android.app.Activity;

/**
 * AppLovin MAX network.
 */
interface MaxAdService extends NetworkAdInterface {
    void initMaxAds(Activity activity, NetworkInitCallback callback);
}
