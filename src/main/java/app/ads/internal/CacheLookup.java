package app.ads.internal;

/**
 * The sink the cached request loader (NetworkStateReporter, ContextProvider6's fourth input) is
 * built with: the key generator and the executor it works on, both kept as given.
 */
public final class CacheLookup implements StateSink {
    public final CacheKeyGenerator keyGenerator;
    public final ListeningExecutorService executor;

    public CacheLookup(CacheKeyGenerator keyGenerator, ListeningExecutorService executor) {
        this.keyGenerator = keyGenerator;
        this.executor = executor;
    }
}
