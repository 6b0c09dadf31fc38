// Stand-in for Google User Messaging Platform (UMP consent), which no registry here serves: consent is never
// required, so no form is ever shown; every result is posted to the main looper.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed normally or was not needed. */
        void onConsentFormDismissed(FormError formError);
    }
}
