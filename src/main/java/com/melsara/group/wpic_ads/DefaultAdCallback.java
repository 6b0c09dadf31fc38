package com.melsara.group.wpic_ads;

/**
 * Plain completion callback of the ad layer.
 */
public interface DefaultAdCallback {
    void onCallback();
}
