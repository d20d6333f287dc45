package app.ads.internal;

/**
 * The app-wide ad store the cached-ad signal reads (CachedAdProvider, the request components'
 * preference signal source; the root's preferenceStoreProvider). Declares no members.
 */
public final class AdCache {
}
