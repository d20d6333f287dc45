package app.ads.internal;

import android.view.ViewTreeObserver;

/**
 * The native ad's policy validator overlay: its web views come from the session factory, its
 * messages go to the native JavaScript through the event bridge, and the scroll listener that
 * keeps the overlay in place is unhooked when the overlay is removed (OverlayRemover).
 */
public final class Bridge {
    public final SessionFactory session;
    public final MessageBridge eventBridge;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public Bridge(SessionFactory session, MessageBridge eventBridge) {
        this.session = session;
        this.eventBridge = eventBridge;
    }
}
