/*
 * Runs the three interstitial cool-down timers and reports their state through static flags on
 * AdsServiceImpl. Each start method clears its flag and sets it again once the matching WpicAds
 * interval, in seconds, has passed. The query methods only read the flags.
 */
package com.melsara.group.wpic_ads;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

class AdServiceHelperImpl implements AdServiceHelper {
    @Override
    public boolean timerIsReadyToShowInterstitial() {
        return AdsServiceImpl.isReadyCommonCounter;
    }
    @Override
    public boolean timerCollageIsReadyToShowInterstitial() {
        return AdsServiceImpl.isReadyCollageSave;
    }

    @Override
    public boolean timerEditPhotoIsReadyToShowInterstitial() {
        return AdsServiceImpl.isReadyEditPhotoSave;
    }

    @Override
    public void startCountdownTimer() {
        AdsServiceImpl.isReadyCommonCounter = false;
        // The interval is in seconds, so 60 gives 60000 ms. The ticks each second do nothing, and
        // only onFinish changes state.
        CountDownTimer countDownTimer = new CountDownTimer(WpicAds.INTERSTITIAL_INTERVAL * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                AdsServiceImpl.isReadyCommonCounter = true;
            }
        };
        countDownTimer.start();
    }
    @Override
    public void startCountdownTimerCollageSave() {
        AdsServiceImpl.isReadyCollageSave = false;
        // The flag is set on the main thread after the delay. A second call does not cancel the
        // first post, so whichever pending delay ends first sets the flag back to true.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Timer has finished
                AdsServiceImpl.isReadyCollageSave = true;
            }
        }, (long) WpicAds.INTERSTITIAL_INTERVAL_COLLAGE_SAVE * 1000L);
    }
    @Override
    public void startCounterForEditPhotoInterstitial() {
        AdsServiceImpl.isReadyEditPhotoSave = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Timer has finished
                AdsServiceImpl.isReadyEditPhotoSave = true;
            }
        }, (long) WpicAds.INTERSTITIAL_INTERVAL_EDIT_PHOTO_SAVE * 1000L);
    }

}
