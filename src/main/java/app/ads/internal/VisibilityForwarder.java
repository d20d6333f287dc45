/*
 * Forwards visibility changes to the web view as an "onAdVisibilityChanged" event.
 */
package app.ads.internal;

import java.util.HashMap;

public final class VisibilityForwarder implements Cancellable {

    public final WebViewHost webView;

    public VisibilityForwarder(WebViewHost webviewhost) {
        webView = webviewhost;
    }

    @Override
    public final void onEvent(AdInfo adinfo) {
        HashMap map = new HashMap<>();
        // Encodes the flag as a string: "1" when visible, "0" otherwise.
        map.put("isVisible", adinfo.visible ? "1" : "0");
        webView.sendEvent("onAdVisibilityChanged", map);
    }
}
