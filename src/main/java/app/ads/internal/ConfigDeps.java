package app.ads.internal;

/** What ConfigDepsProvider builds from its four parts; nothing reads them, so it keeps none. */
public class ConfigDeps {
    public ConfigDeps(AdResponseFactory responseFactory, DependencyPair dependencyPair, TokenSource.Builder builder, ListenerRegistry module) {
    }
}
