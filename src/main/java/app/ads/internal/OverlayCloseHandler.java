/*
 * Handles a close message from a web view: the client, if present, is notified first, and then at
 * most one overlay is closed, with the ad overlay preferred over the overlay view.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import ads.webview.overlay.OverlayBase;

import java.util.Map;

public final class OverlayCloseHandler implements GmsgHandler {
    @Override
    public final void onGmsg(Object webView, Map map) {
        WebViewHost webViewHost = (WebViewHost) webView;
        if (webViewHost.getClient() != null) {
            webViewHost.getClient().notifyClosed();
        }
        OverlayBase expandedOverlay = webViewHost.getAdOverlay();
        if (expandedOverlay != null) {
            expandedOverlay.onClose();
            return;
        }
        OverlayBase defaultOverlay = webViewHost.getOverlayView();
        if (defaultOverlay != null) {
            defaultOverlay.onClose();
        } else {
            // A warning is logged only when neither overlay exists.
            Preconditions.logWarning("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
