package app.ads.internal;

/**
 * Builds a new AdObject on each get(). Its arguments go in loader, cache, session, key order,
 * which is not the field order.
 */
public final class AdObjectProvider implements Factory {
    public final Provider<AdCache> cacheProvider;
    public final Provider<AdLoader2> loaderProvider;
    public final Provider<String> keyProvider;
    public final Provider<AdSession2> sessionProvider;

    public AdObjectProvider(Provider<AdLoader2> loaderProvider, Provider<AdCache> cacheProvider, Provider<AdSession2> sessionProvider, Provider<String> keyProvider) {
        this.loaderProvider = loaderProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
    }
    @Override
    public final Object get() {
        return new AdObject(loaderProvider.get(), cacheProvider.get(), sessionProvider.get(), keyProvider.get());
    }
}
