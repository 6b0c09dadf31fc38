// Stand-in for Google User Messaging Platform (UMP consent), which no registry here serves: consent is never
// required, so no form is ever shown; every result is posted to the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import adstubs.AdStubs;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required, so none is shown and the listener hears so with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        AdStubs.post(() -> listener.onConsentFormDismissed(null));
    }

    /** There are no privacy options to show, which the listener hears as an error. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        AdStubs.post(() -> listener.onConsentFormDismissed(new FormError(0, "Privacy options form is not required.")));
    }
}
