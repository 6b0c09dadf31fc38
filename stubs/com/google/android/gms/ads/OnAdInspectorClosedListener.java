// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    /** error is null when the inspector closed normally. */
    void onAdInspectorClosed(AdInspectorError error);
}
