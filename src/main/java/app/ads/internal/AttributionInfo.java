package app.ads.internal;

/**
 * The ad-attribution hook an ad web view client may be given with its listeners (OverlayHandler
 * was it under another name); the client keeps no member of it.
 */
public interface AttributionInfo {
}
