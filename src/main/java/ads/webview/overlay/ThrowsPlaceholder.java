package ads.webview.overlay;

/**
 * Declares no members; final, so it cannot be subclassed either.
 */
public final class ThrowsPlaceholder {}
