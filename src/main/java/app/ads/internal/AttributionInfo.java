package app.ads.internal;

/**
 * The ad-attribution hook an ad web view client may be given with its listeners. Declares no
 * members.
 */
public interface AttributionInfo {
}
