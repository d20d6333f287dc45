package app.ads.internal;

/**
 * Hears what happened to an ad request around the ad cache (AdLoadStatusListener reports each as a
 * request event); the loaders tell a request's listener set onCacheFailure() when the load failed.
 */
public interface Listener3 {
    void onSavedToCache(PrefetchConfig source);

    void onPrefetchIntercepted(PrefetchConfig source);

    void onCacheKeyRequested(boolean serviceRequested);

    void onCacheHitNotified(boolean serviceSent);

    void onLoadedFromCache(PrefetchConfig source);

    void onCacheFailure();
}
