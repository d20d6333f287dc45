/*
 * Builds a new AssetLoader on each get call from two listening executors, a config store and a
 * cache store. The executors and the config store are fetched from their providers immediately.
 * The cache-store provider is passed through CachingProvider.lazy and is not invoked here.
 */
package app.ads.internal;

public final class SessionProvider implements Factory {
    public final ValueProvider<ListeningExecutorService> firstExecutorProvider;
    public final ValueProvider<ListeningExecutorService> secondExecutorProvider;
    public final ValueProvider<ConfigStore> configStoreProvider;
    public final ValueProvider<CacheStore> optionalSourceProvider;

    public SessionProvider(ValueProvider<ListeningExecutorService> provider, ValueProvider<ListeningExecutorService> provider2, ValueProvider<ConfigStore> provider3, ValueProvider<CacheStore> provider4) {
        this.firstExecutorProvider = provider;
        this.secondExecutorProvider = provider2;
        this.configStoreProvider = provider3;
        this.optionalSourceProvider = provider4;
    }

    @Override
    public final Object get() {
        ValueProvider<ListeningExecutorService> provider = this.firstExecutorProvider;
        ValueProvider<ListeningExecutorService> provider2 = this.secondExecutorProvider;
        // Argument order matters: the first executor provider supplies AssetLoader's first
        // parameter and the second provider its second.
        return new AssetLoader(provider.get(), provider2.get(), this.configStoreProvider.get(), CachingProvider.lazy(this.optionalSourceProvider));
    }
}
