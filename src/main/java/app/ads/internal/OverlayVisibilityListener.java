package app.ads.internal;

import java.util.Map;

import app.ads.util.Preconditions;

public final class OverlayVisibilityListener implements GmsgHandler {
    public final SessionState2 state;

    public OverlayVisibilityListener(SessionState2 state) {
        this.state = state;
    }

    @Override
    public final void onGmsg(Object component, Map params) {
        SessionState2 state = this.state;
        WebViewHost host = (WebViewHost) component;
        // A null state throws a NullPointerException before the view is touched.
        if (state == null) {
            throw null;
        }
        Preconditions.logDebug("Showing native ads overlay.");
        // 0 is View.VISIBLE. The tracker flag is set only after the view is shown.
        host.getView().setVisibility(0);
        state.tracker.overlayShown = true;
    }
}
