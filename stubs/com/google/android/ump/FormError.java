// Stand-in for Google User Messaging Platform (UMP consent), which no registry here serves: consent is never
// required, so no form is ever shown; every result is posted to the main looper.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
