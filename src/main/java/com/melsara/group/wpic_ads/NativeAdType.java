package com.melsara.group.wpic_ads;

/**
 * Where a native ad is shown: a cell of the frames list, the save dialog or the share screen.
 */
public enum NativeAdType {
    CONTENT,
    SAVE,
    SHARE
}
