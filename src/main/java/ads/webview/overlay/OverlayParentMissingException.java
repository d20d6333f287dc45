package ads.webview.overlay;

/**
 * {@link Exception} fired when overlayed {@link app.ads.internal.WebViewHost} has invalid parent.
 */
public final class OverlayParentMissingException extends Exception {
    /**
     * The message is passed unchanged to Exception as its detail text.
     */
    public OverlayParentMissingException(String message) {
        super(message);
    }
}
