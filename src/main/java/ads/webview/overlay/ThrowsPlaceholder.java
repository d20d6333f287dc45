package ads.webview.overlay;

/**
 * SignalsModule's permission checker, which the ad video view fetches before it plays; it holds
 * nothing.
 */
public final class ThrowsPlaceholder {}
