/*
 * Message handler that makes the host's view visible and marks the native overlay as shown.
 */
package app.ads.internal;

import java.util.Map;

import app.ads.util.Preconditions;

public final class OverlayVisibilityListener implements GmsgHandler {
    public final NativeOverlayState state;

    public OverlayVisibilityListener(NativeOverlayState state) {
        this.state = state;
    }

    @Override
    public final void onGmsg(Object component, Map params) {
        NativeOverlayState state = this.state;
        WebViewHost host = (WebViewHost) component;
        if (state == null) {
            // throw null raises a NullPointerException when no state was given, before the view is
            // touched.
            throw null;
        }
        Preconditions.logDebug("Showing native ads overlay.");
        // 0 is View.VISIBLE. The overlay flag is set only after the view is shown.
        host.getView().setVisibility(0);
        state.overlay.visible = true;
    }
}
