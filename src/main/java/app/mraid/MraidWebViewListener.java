/*
 * Callback for WebView failures: a renderer that stops responding, a renderer process that has
 * exited, and load errors that come with a description.
 */
package app.mraid;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface MraidWebViewListener {

    // Notifies WebView rendering failures and load errors.

    void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess webViewRenderProcess);

    boolean onWebRenderingProcessGone(WebView view, Boolean didCrash);

    void onReceivedError(String description, boolean didFailLoad);
}
