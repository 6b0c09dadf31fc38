package com.melsara.group.wpic_ads;

/**
 * The interstitial interval timers: whether each may show an interstitial now, and their starts.
 */
public interface AdServiceHelper {
    boolean timerIsReadyToShowInterstitial();

    boolean timerCollageIsReadyToShowInterstitial();

    boolean timerEditPhotoIsReadyToShowInterstitial();

    void startCountdownTimer();

    void startCountdownTimerCollageSave();

    void startCounterForEditPhotoInterstitial();
}
