package app.ads.internal;

/**
 * Builds a new CachedAdProvider on each get(). Its arguments go in loader, cache, session, key order,
 * which is not the field order.
 */
public final class AdObjectProvider implements Factory {
    public final ValueProvider<AdCache> cacheProvider;
    public final ValueProvider<ListeningExecutorService> loaderProvider;
    public final ValueProvider<String> keyProvider;
    public final ValueProvider<AdSession2> sessionProvider;

    public AdObjectProvider(ValueProvider<ListeningExecutorService> loaderProvider, ValueProvider<AdCache> cacheProvider, ValueProvider<AdSession2> sessionProvider, ValueProvider<String> keyProvider) {
        this.loaderProvider = loaderProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
    }
    @Override
    public final Object get() {
        return new CachedAdProvider(loaderProvider.get(), cacheProvider.get(), sessionProvider.get(), keyProvider.get());
    }
}
