package app.ads.internal;

/**
 * The native ad overlay's state as its show/hide GMSG handlers keep it (NativeAdsOverlayHider
 * clears overlay.visible, OverlayVisibilityListener sets it, OverlayHtmlLoader loads its HTML).
 */
public final class NativeOverlayState {
    public final Overlay overlay = new Overlay();
    /** The native JavaScript the overlay reports to (OverlayListener: the overlay's HTML loaded). */
    public MessageBridge eventBridge;

    public static final class Overlay {
        public boolean visible;
    }
}
