/*
 * Factory that assembles a DependencyHolder from seven injected providers. Each get call asks
 * every provider for a value in constructor-argument order and passes the values positionally to
 * the DependencyHolder constructor. The result is therefore a new holder on every call, and
 * nothing is cached here. The static create method only forwards to the constructor.
 */
package app.ads.internal;


import app.ads.internal.Factory;

public final class CompositeProvider implements Factory {
    public final ValueProvider<ComponentPair> appInfoProvider;
    public final ValueProvider<AdRequest2> configProvider;
    public final ValueProvider<ContextListenerBroadcaster> clockProvider;
    public final ValueProvider<SurfaceValue> settingsProvider;
    public final ValueProvider<Chainable> networkProvider;
    public final ValueProvider<DataStore> storageProvider;
    public final ValueProvider<SessionDispatcher> threadProvider;

    /**
     * Each parameter has a distinct provider type, so a misordered call fails to compile instead
     * of wiring the wrong values.
     */
    public CompositeProvider(ValueProvider<ComponentPair> dependencyProvider, ValueProvider<AdRequest2> dependencyProvider2, ValueProvider<ContextListenerBroadcaster> dependencyProvider3, ValueProvider<SurfaceValue> dependencyProvider4, ValueProvider<Chainable> dependencyProvider5, ValueProvider<DataStore> dependencyProvider6, ValueProvider<SessionDispatcher> dependencyProvider7) {
        this.appInfoProvider = dependencyProvider;
        this.configProvider = dependencyProvider2;
        this.clockProvider = dependencyProvider3;
        this.settingsProvider = dependencyProvider4;
        this.networkProvider = dependencyProvider5;
        this.storageProvider = dependencyProvider6;
        this.threadProvider = dependencyProvider7;
    }

    public static CompositeProvider create(ValueProvider<ComponentPair> dependencyProvider, ValueProvider<AdRequest2> dependencyProvider2, ValueProvider<ContextListenerBroadcaster> dependencyProvider3, ValueProvider<SurfaceValue> dependencyProvider4, ValueProvider<Chainable> dependencyProvider5, ValueProvider<DataStore> dependencyProvider6, ValueProvider<SessionDispatcher> dependencyProvider7) {
        return new CompositeProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
    }

    @Override
    public final Object get() {
        // Providers are queried in this fixed order, so any side effects inside them also run in
        // this order.
        ComponentPair context = appInfoProvider.get();
        AdRequest2 ad = configProvider.get();
        ContextListenerBroadcaster broadcaster = clockProvider.get();
        SurfaceValue settings = settingsProvider.get();
        Chainable chainable = networkProvider.get();
        DataStore storage = storageProvider.get();
        SessionDispatcher dispatcher = threadProvider.get();
        // The argument order here must match the parameter order of the DependencyHolder
        // constructor.
        return new DependencyHolder(context, ad, broadcaster, settings, chainable, storage, dispatcher);
    }
}
