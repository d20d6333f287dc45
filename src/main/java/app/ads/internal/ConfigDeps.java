package app.ads.internal;

/** What ConfigDepsProvider builds from its four parts; it keeps none of them. */
public class ConfigDeps {
    public ConfigDeps(AdResponseFactory responseFactory, DependencyPair dependencyPair, TokenSource.Builder builder, ListenerRegistry module) {
    }
}
