/*
 * Defers showing an ad on an activity so the work can be posted as a Runnable. Kind 0 uses the Ad
 * Manager showAdOnActivity and any other value uses the AdMob one, with first passed through
 * untyped.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public final class AdActivityRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Activity activity;

    public AdActivityRunnable(Object first, Activity activity, int i) {
        this.kind = i;
        this.first = first;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.showAdOnActivity(this.first, this.activity);
                return;
            default:
                AdMobAdServiceImpl.showAdOnActivity(this.first, this.activity);
                return;
        }
    }
}
