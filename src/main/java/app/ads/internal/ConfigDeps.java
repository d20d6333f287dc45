package app.ads.internal;

/** What ConfigDepsProvider builds: its four parts, in the provider's order. */
public class ConfigDeps {
    public final AdResponseFactory responseFactory;
    public final DependencyPair dependencyPair;
    public final TokenSource.Builder builder;
    public final ListenerRegistry module;

    public ConfigDeps(AdResponseFactory responseFactory, DependencyPair dependencyPair, TokenSource.Builder builder, ListenerRegistry module) {
        this.responseFactory = responseFactory;
        this.dependencyPair = dependencyPair;
        this.builder = builder;
        this.module = module;
    }
}
