package com.melsara.group.wpic_ads;

/**
 * Where a native banner is shown: in a frame list, in the save dialog or on the share screen.
 */
public enum NativeAdType {
    CONTENT, SAVE, SHARE
}
