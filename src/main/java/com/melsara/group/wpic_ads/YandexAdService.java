package com.melsara.group.wpic_ads;

import android.app.Activity;

/**
 * Yandex Mobile Ads network.
 */
interface YandexAdService extends NetworkAdInterface {
    void initYandexAds(Activity activity, NetworkInitCallback callback);
}
