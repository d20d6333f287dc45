package app.ads.internal;

public final class SessionProvider implements Factory {
    public final Provider<ListeningExecutorService> firstExecutorProvider;
    public final Provider<ListeningExecutorService> secondExecutorProvider;
    public final Provider<ConfigStore> configStoreProvider;
    public final Provider<OptionalSource> optionalSourceProvider;

    public SessionProvider(Provider<ListeningExecutorService> provider, Provider<ListeningExecutorService> provider2, Provider<ConfigStore> provider3, Provider<OptionalSource> provider4) {
        this.firstExecutorProvider = provider;
        this.secondExecutorProvider = provider2;
        this.configStoreProvider = provider3;
        this.optionalSourceProvider = provider4;
    }

    @Override
    public final Object get() {
        Provider<ListeningExecutorService> provider = this.firstExecutorProvider;
        Provider<ListeningExecutorService> provider2 = this.secondExecutorProvider;
        // The executors are passed in constructor order, so swapping the providers swaps their
        // roles in AssetLoader. The optional source goes to the converter as a provider, not as
        // its value.
        return new AssetLoader(provider.get(), provider2.get(), this.configStoreProvider.get(), ProviderConverters.toOptional(this.optionalSourceProvider));
    }
}
