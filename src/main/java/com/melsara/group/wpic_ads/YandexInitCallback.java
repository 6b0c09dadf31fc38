/*
 * Holds the arguments of a pending Yandex ad setup until network initialization succeeds, then
 * forwards them unchanged to the static setup method that kind selects. The service, activity,
 * model, callback and flag are passed through as given.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class YandexInitCallback implements NetworkInitCallback {

    public final int kind;
    public final YandexAdServiceImpl service;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback callback;
    public final boolean flag;

    public YandexInitCallback(
            YandexAdServiceImpl service,
            Activity activity,
            AdModel adModel,
            LoadingAdCallback callback,
            boolean flag,
            int kind
    ) {
        this.kind = kind;
        this.service = service;
        this.activity = activity;
        this.adModel = adModel;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void onInitSuccess() {
        switch (kind) {
            case 0:
                YandexAdServiceImpl.runSetupRewardedAd(service, activity, adModel, callback, flag);
                break;
            // Every kind except 0, such as 1 or 5, sets up an interstitial ad; kind 0 sets up a
            // rewarded ad.
            default:
                YandexAdServiceImpl.runSetupInterstitialAd(service, activity, adModel, callback, flag);
                break;
        }
    }
}
