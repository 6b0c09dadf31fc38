// Stand-in for the Mintegral (MBridge) SDK's consent call, which no registry here serves: the consent status
// it is given is kept in memory.
package com.mbridge.msdk;

import android.content.Context;

public final class MBridgeSDK {
    private volatile int consentStatus = -1;

    /** status: 1 consent given, 0 not given. */
    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }
}
