package com.melsara.group.wpic_ads;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Runnable that forwards a deferred show call. Mode 0 calls AdManagerAdServiceImpl.runShowAd (the
 * rewarded show), and any other mode the house interstitial's show (CustomAdServiceImpl).
 */
public final class AdDispatchRunnable implements Runnable {
  public final int mode;

  public final NetworkAdInterface adService;
  /**
   * owner and extra hold different types per mode. run casts them back.
   */
  public final Object owner;
  public final Object extra;
  public final RewardedCallback callback;


  public AdDispatchRunnable(AdManagerAdServiceImpl managerAdService, Object owner, Activity activity, RewardedCallback callback)
  {
    this.mode = 0;
    this.adService = managerAdService;
    this.owner = owner;
    this.extra = activity;
    this.callback = callback;
  }
  public AdDispatchRunnable(CustomAdServiceImpl customAdService, RewardedCallback callback, FragmentManager activity, OnInterstitialShow onInterstitialRequest)
  {
    this.mode = 1;
    this.adService = customAdService;
    this.callback = callback;
    this.owner = activity;
    this.extra = onInterstitialRequest;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        Activity activity = (Activity) this.extra;
        RewardedCallback cb = this.callback;
        AdManagerAdServiceImpl.runShowAd((AdManagerAdServiceImpl) this.adService, this.owner, activity, cb);
        return;
      }
      default: {
        RewardedCallback cb = this.callback;
        // These casts must match what the mode-1 constructor stored.
        FragmentManager activity = (FragmentManager) this.owner;
        OnInterstitialShow req = (OnInterstitialShow) this.extra;
        ((CustomAdServiceImpl) this.adService).interstitialShowAction(cb, activity, req);
      }
    }
  }
}
