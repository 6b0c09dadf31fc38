/*
 * Receives an ad result through its single callback method, onResult.
 */
package app.callback;

import app.ads.AdResult;

public interface ResultCallback {
    void onResult(AdResult result);
}
