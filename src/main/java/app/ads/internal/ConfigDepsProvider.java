package app.ads.internal;

public final class ConfigDepsProvider implements Factory {
    public final Provider<AdResponseFactory> responseFactoryProvider;
    public final Provider<DependencyPair> dependencyPairProvider;
    public final Provider<TokenSource.Builder> builderProvider;
    public final Provider<ProviderModule> moduleProvider;

    /**
     * Argument order matches ConfigDeps, so wiring stays positional.
     */
    public ConfigDepsProvider(Provider<AdResponseFactory> responseFactory, Provider<DependencyPair> dependencyPair, Provider<TokenSource.Builder> builder, Provider<ProviderModule> module) {
        this.responseFactoryProvider = responseFactory;
        this.dependencyPairProvider = dependencyPair;
        this.builderProvider = builder;
        this.moduleProvider = module;
    }

    @Override
    public final Object get() {
        AdResponseFactory adResponseFactory = this.responseFactoryProvider.get();
        DependencyPair dependencyPair = this.dependencyPairProvider.get();
        TokenSource.Builder builder = this.builderProvider.get();
        ProviderModule providerModule = this.moduleProvider.get();
        return new ConfigDeps(adResponseFactory, dependencyPair, builder, providerModule);
    }
}
