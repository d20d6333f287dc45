package app.ads.internal;

/**
 * A module without state: each view-model/per-ad component makes its own (its container click
 * listener's factory takes it) and nothing is read from it.
 */
public final class CacheGroup {
}
