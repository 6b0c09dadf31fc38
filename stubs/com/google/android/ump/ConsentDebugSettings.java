// Stand-in for Google User Messaging Platform (UMP consent), which no registry here serves: consent is never
// required, so no form is ever shown; every result is posted to the main looper.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
