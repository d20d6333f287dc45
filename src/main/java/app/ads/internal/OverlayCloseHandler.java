package app.ads.internal;

import app.ads.util.Preconditions;
import ads.webview.overlay.OverlayBase;

import java.util.Map;

public final class OverlayCloseHandler implements GmsgHandler {
    /**
     * The parameter map is ignored. The bridge is notified first, then at most one overlay is
     * closed, with the expanded one preferred.
     */
    @Override
    public final void onGmsg(Object webView, Map map) {
        WebViewHost webViewHost = (WebViewHost) webView;
        if (webViewHost.getEventBridge() != null) {
            webViewHost.getEventBridge().notifyClosed();
        }
        OverlayBase expandedOverlay = webViewHost.getExpandedOverlay();
        if (expandedOverlay != null) {
            expandedOverlay.close();
            return;
        }
        OverlayBase defaultOverlay = webViewHost.getDefaultOverlay();
        if (defaultOverlay != null) {
            defaultOverlay.close();
        } else {
            // Reached only when neither overlay exists.
            Preconditions.logWarning("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
