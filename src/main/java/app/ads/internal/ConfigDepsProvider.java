/*
 * Factory that assembles a ConfigDeps from four providers: a response factory, a dependency pair,
 * a token source builder and a listener registry. Each get call pulls a value from every provider
 * in that order and passes them positionally to the ConfigDeps constructor. Whether those values
 * are shared or fresh depends on the providers supplied, not on this class.
 */
package app.ads.internal;

public final class ConfigDepsProvider implements Factory {
    public final ValueProvider<AdResponseFactory> responseFactoryProvider;
    public final ValueProvider<DependencyPair> dependencyPairProvider;
    public final ValueProvider<TokenSource.Builder> builderProvider;
    public final ValueProvider<ListenerRegistry> moduleProvider;

    public ConfigDepsProvider(ValueProvider<AdResponseFactory> responseFactory, ValueProvider<DependencyPair> dependencyPair, ValueProvider<TokenSource.Builder> builder, ValueProvider<ListenerRegistry> module) {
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
        ListenerRegistry providerModule = this.moduleProvider.get();
        return new ConfigDeps(adResponseFactory, dependencyPair, builder, providerModule);
    }
}
