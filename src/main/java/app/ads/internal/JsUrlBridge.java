/*
 * Lets JavaScript in a WebView send URL strings that are parsed and passed to the listener's gmsg
 * handler.
 */
package app.ads.internal;

import android.net.Uri;
import android.webkit.JavascriptInterface;

public final class JsUrlBridge {
    public final AdWebViewClientListener listener;

    public JsUrlBridge(AdWebViewClientListener urlListener, MessageRegistry eventSource) {
        this.listener = urlListener;
    }

    @JavascriptInterface
    public final void notify(String str) {
        AdWebViewClientListener urlListener = this.listener;
        // A null listener makes every call throw a NullPointerException, even when the string is
        // null.
        if (urlListener == null) {
            throw null;
        } else if (str != null) {
            urlListener.handleGmsgUri(Uri.parse(str));
        }
    }
}
