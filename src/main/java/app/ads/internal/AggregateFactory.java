/*
 * Assembles a MediationListenerAdapter from ten providers covering sets, an initializer, signals,
 * listener broadcasters, a lifecycle dispatcher and an adapter set. get() reads every provider
 * into a local in field order, then passes them to the constructor in that same order. Because a
 * new instance is built on each call, any sharing comes from the providers themselves. Adding or
 * reordering a dependency means changing the fields, the constructor and get() together so the
 * positions still match the MediationListenerAdapter constructor.
 */
package app.ads.internal;

public final class AggregateFactory implements Factory<MediationListenerAdapter> {

    public final ValueProvider<ProvidedSet> configProvider;
    public final ValueProvider<DeferredInitializer> signalsProvider;
    public final ValueProvider<AdSignalProvider> clockProvider;
    public final ValueProvider<SurfaceValue> storageProvider;
    public final ValueProvider<ListenerBroadcaster2> brokerProvider;
    /**
     * The wildcard type means the value arrives as a plain Object and is passed through unchecked.
     */
    public final ValueProvider<?> serviceProvider;
    public final ValueProvider<NativeListenerRegistry> loggerProvider;
    public final ValueProvider<LifecycleDispatcher> scheduleProvider;
    public final ValueProvider<ListenerBroadcaster3> sessionProvider;
    public final ValueProvider<AdapterSetProvider> cacheProvider;

    public AggregateFactory(
            ValueProvider<ProvidedSet> configProvider,
            ValueProvider<DeferredInitializer> signalsProvider,
            ValueProvider<AdSignalProvider> clockProvider,
            ValueProvider<SurfaceValue> storageProvider,
            ValueProvider<ListenerBroadcaster2> brokerProvider,
            ValueProvider<?> serviceProvider,
            ValueProvider<NativeListenerRegistry> loggerProvider,
            ValueProvider<LifecycleDispatcher> scheduleProvider,
            ValueProvider<ListenerBroadcaster3> sessionProvider,
            ValueProvider<AdapterSetProvider> cacheProvider) {
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.brokerProvider = brokerProvider;
        this.serviceProvider = serviceProvider;
        this.loggerProvider = loggerProvider;
        this.scheduleProvider = scheduleProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MediationListenerAdapter get() {
        // Providers are read before construction so each argument is resolved once. If any
        // provider throws, nothing is built.
        ProvidedSet config = configProvider.get();
        DeferredInitializer signals = signalsProvider.get();
        AdSignalProvider clock = clockProvider.get();
        SurfaceValue storage = storageProvider.get();
        ListenerBroadcaster2 broker = brokerProvider.get();
        Object service = serviceProvider.get();
        NativeListenerRegistry logger = loggerProvider.get();
        LifecycleDispatcher schedule = scheduleProvider.get();
        ListenerBroadcaster3 session = sessionProvider.get();
        AdapterSetProvider cache = cacheProvider.get();
        return new MediationListenerAdapter(
                config, signals, clock, storage, broker, service, logger, schedule, session, cache);
    }
}
