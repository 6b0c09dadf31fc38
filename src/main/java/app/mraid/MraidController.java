/*
 * Declares the operations that drive an MRAID ad view: passing consent and publisher details,
 * wiring the error, command and WebView observers, and reporting visibility and property changes.
 */
package app.mraid;

import app.webview.WebViewObserver;

public interface MraidController {

    // Controls MRAID behavior for the ad view.

    void setConsentStatus(boolean personalizedAd, String publisherID, String publisherName, String appID, String appName);
    void setErrorHandler(MraidWebViewListener listener);
    void setAdVisibility(boolean visible);
    void notifyPropertiesChange(boolean overwriteVar);
    void setMraidDelegate(MraidCommandHandler handler);
    void setWebViewObserver(WebViewObserver observer);
}
