package com.melsara.group.wpic_ads;

/**
 * Told when an ad network's SDK is ready.
 */
public interface NetworkInitCallback {
    void onInitSuccess();
}
