package com.melsara.group.wpic_ads;

/**
 * Timers that space out interstitials: the common one and those of the collage and edit-photo saves.
 */
interface AdServiceHelper {
    boolean timerIsReadyToShowInterstitial();

    boolean timerCollageIsReadyToShowInterstitial();

    boolean timerEditPhotoIsReadyToShowInterstitial();

    void startCountdownTimer();

    void startCountdownTimerCollageSave();

    void startCounterForEditPhotoInterstitial();
}
