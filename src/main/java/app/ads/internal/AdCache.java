package app.ads.internal;

/**
 * The app-wide ad store the cached-ad signal reads (CachedAdProvider, the request components'
 * preference signal source; the root's preferenceStoreProvider). The tree names none of its members.
 */
public final class AdCache {
}
