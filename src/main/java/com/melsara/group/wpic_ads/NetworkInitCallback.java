package com.melsara.group.wpic_ads;

/**
 * Runs when an ad network's SDK has finished initializing.
 */
public interface NetworkInitCallback {
    void onInitSuccess();
}
