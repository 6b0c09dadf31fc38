// Stand-in for the InMobi SDK's consent calls, which no registry here serves: the SDK is never initialised
// here; the consent it is given is kept in memory.
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    private static volatile boolean initialized;
    private static volatile JSONObject gdprConsent;
    private static volatile JSONObject partnerGdprConsent;

    private InMobiSdk() {
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }

    public static void setPartnerGDPRConsent(JSONObject consent) {
        partnerGdprConsent = consent;
    }
}
