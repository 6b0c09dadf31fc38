// Stand-in for the Vungle (Liftoff) SDK's privacy calls, which no registry here serves: the settings it is
// given are kept in memory.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static volatile Boolean gdprConsent;
    private static volatile String gdprMessageVersion;
    private static volatile Boolean ccpaStatus;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }
}
