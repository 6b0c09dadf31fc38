/*
 * One callback object that serves five listener interfaces, each forwarding to a static step in
 * AdsServiceImpl, AppOpenAdManager or YandexAdServiceImpl. Only onShowAd and onCallback read kind,
 * and their case labels fall into separate ranges: 0 to 9 for onShowAd and 10 to 17 for
 * onCallback. The other three methods ignore kind.
 */
package com.melsara.group.wpic_ads;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.yandex.mobile.ads.common.InitializationListener;

public final class AdCallbackDispatcher
        implements OnInterstitialShow, DefaultAdCallback, InitializationListener,
        OnAdInspectorClosedListener, AppOpenAdManager.OnShowAdCompleteListener {

    public final int kind;

    public AdCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    // --- OnShowAdCompleteListener ---
    @Override
    public void onShowAdComplete() {
        AppOpenAdManager.onShowAdIdle();
    }

    // --- OnAdInspectorClosedListener ---
    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdsServiceImpl.logAdInspectorError(adInspectorError);
    }

    // --- OnShowAd (interstitial) ---
    @Override
    public void onShowAd() {
        // The default catches 9 and every value outside 0 to 8. A kind meant for onCallback, for
        // example 13, would therefore run callOpenInterstitialStep9 here.
        switch (kind) {
            case 0:  AdsServiceImpl.callOpenInterstitialStep10(); break;
            case 1:  AdsServiceImpl.callOpenInterstitialStep11(); break;
            case 2:  AdsServiceImpl.callOpenInterstitialStep12(); break;
            case 3:  AdsServiceImpl.callIntervalSecondaryStep13(); break;
            case 4:  AdsServiceImpl.callIntervalSecondaryStep14(); break;
            case 5:  AdsServiceImpl.callIntervalSecondaryStep15(); break;
            case 6:  AdsServiceImpl.callIntervalSecondaryStep16(); break;
            case 7:  AdsServiceImpl.callIntervalSecondaryStep17(); break;
            case 8:  AdsServiceImpl.callOpenInterstitialStep8(); break;
            default: AdsServiceImpl.callOpenInterstitialStep9(); break;
        }
    }

    // --- DefaultAdCallback ---
    @Override
    public void onCallback() {
        // The default sits between the cases but still matches only values with no case label: 12,
        // and anything other than 10, 11 or 13 to 17, such as a show kind like 3.
        switch (kind) {
            case 10: AppOpenAdManager.callbacksOnFailedToShow(); break;
            case 11: AppOpenAdManager.callbacksOnDismissed(); break;
            default: AppOpenAdManager.callbacksOnShowAdWithoutOrder(); break;
            case 13: AdsServiceImpl.callLoadInterstitialStep0(); break;
            case 14: AdsServiceImpl.callLoadInterstitialStep3(); break;
            case 15: AdsServiceImpl.callLoadInterstitialStep4(); break;
            case 16: AdsServiceImpl.callLoadInterstitialStep5(); break;
            case 17: AdsServiceImpl.callLoadInterstitialStep1(); break;
        }
    }

    // --- InitializationListener ---
    @Override
    public void onInitializationCompleted() { YandexAdServiceImpl.runInitSuccess(); }
}
