package app.ads.internal;

import app.ads.internal.m22;

/**
 * Builds a new DependencyHolder on every get, asking all seven providers each time.
 */
public final class CompositeProvider implements m22 {
    public final DependencyProvider<Context2> appInfoProvider;
    public final DependencyProvider<Ad> configProvider;
    public final DependencyProvider<ContextListenerBroadcaster> clockProvider;
    public final DependencyProvider<SettingsSource> settingsProvider;
    public final DependencyProvider<Chainable> networkProvider;
    public final DependencyProvider<StorageSource> storageProvider;
    public final DependencyProvider<SessionDispatcher> threadProvider;

    public CompositeProvider(DependencyProvider<Context2> dependencyProvider, DependencyProvider<Ad> dependencyProvider2, DependencyProvider<ContextListenerBroadcaster> dependencyProvider3, DependencyProvider<SettingsSource> dependencyProvider4, DependencyProvider<Chainable> dependencyProvider5, DependencyProvider<StorageSource> dependencyProvider6, DependencyProvider<SessionDispatcher> dependencyProvider7) {
        this.appInfoProvider = dependencyProvider;
        this.configProvider = dependencyProvider2;
        this.clockProvider = dependencyProvider3;
        this.settingsProvider = dependencyProvider4;
        this.networkProvider = dependencyProvider5;
        this.storageProvider = dependencyProvider6;
        this.threadProvider = dependencyProvider7;
    }

    /**
     * Static factory equivalent to the constructor, with the same argument order.
     */
    public static CompositeProvider create(DependencyProvider<Context2> dependencyProvider, DependencyProvider<Ad> dependencyProvider2, DependencyProvider<ContextListenerBroadcaster> dependencyProvider3, DependencyProvider<SettingsSource> dependencyProvider4, DependencyProvider<Chainable> dependencyProvider5, DependencyProvider<StorageSource> dependencyProvider6, DependencyProvider<SessionDispatcher> dependencyProvider7) {
        return new CompositeProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor-argument order on every call. Each call may get
        // fresh instances if a provider does not cache.
        Context2 context = appInfoProvider.get();
        Ad ad = configProvider.get();
        ContextListenerBroadcaster broadcaster = clockProvider.get();
        SettingsSource settings = settingsProvider.get();
        Chainable chainable = networkProvider.get();
        StorageSource storage = storageProvider.get();
        SessionDispatcher dispatcher = threadProvider.get();
        // The argument order must match DependencyHolder's constructor parameters.
        return new DependencyHolder(context, ad, broadcaster, settings, chainable, storage, dispatcher);
    }
}
