/*
 * Message handler that hides the native ads overlay: it sets the sending web view's view to GONE
 * and marks the shared overlay state as not visible.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Map;

public final class NativeAdsOverlayHider implements GmsgHandler {
    public final NativeOverlayState owner;

    @Override
    public final void onGmsg(Object adWebView, Map params) {
        NativeOverlayState sessionState = owner;
        WebViewHost webView = (WebViewHost) adWebView;
        // A null owner ends the call with a NullPointerException before anything is logged or
        // hidden.
        if (sessionState == null) {
            throw null;
        }
        Preconditions.logInfo("Hiding native ads overlay.");
        webView.getView().setVisibility(8);
        sessionState.overlay.visible = false;
    }

    public NativeAdsOverlayHider(NativeOverlayState owner) {
        this.owner = owner;
    }
}
