package com.melsara.group.wpic_ads;

/**
 * Told when an ad step is over (shown, dismissed, failed or skipped).
 */
public interface DefaultAdCallback {
    void onCallback();
}
