package app.ads.internal;

public final class AggregateFactory implements Factory<MediationListenerAdapter> {

    public final Provider<AdCache> configProvider;
    public final Provider<DeferredInitializer> signalsProvider;
    public final Provider<ClockService> clockProvider;
    public final Provider<TimeSource> storageProvider;
    public final Provider<ListenerBroadcaster2> brokerProvider;
    public final Provider<ServiceManager> serviceProvider;
    public final Provider<NativeListenerRegistry> loggerProvider;
    public final Provider<LifecycleDispatcher> scheduleProvider;
    public final Provider<ListenerBroadcaster3> sessionProvider;
    public final Provider<AdapterSetProvider> cacheProvider;

    public AggregateFactory(
            Provider<AdCache> configProvider,
            Provider<DeferredInitializer> signalsProvider,
            Provider<ClockService> clockProvider,
            Provider<TimeSource> storageProvider,
            Provider<ListenerBroadcaster2> brokerProvider,
            Provider<ServiceManager> serviceProvider,
            Provider<NativeListenerRegistry> loggerProvider,
            Provider<LifecycleDispatcher> scheduleProvider,
            Provider<ListenerBroadcaster3> sessionProvider,
            Provider<AdapterSetProvider> cacheProvider) {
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
        AdCache config = configProvider.get();
        DeferredInitializer signals = signalsProvider.get();
        ClockService clock = clockProvider.get();
        TimeSource storage = storageProvider.get();
        ListenerBroadcaster2 broker = brokerProvider.get();
        ServiceManager service = serviceProvider.get();
        NativeListenerRegistry logger = loggerProvider.get();
        LifecycleDispatcher schedule = scheduleProvider.get();
        ListenerBroadcaster3 session = sessionProvider.get();
        AdapterSetProvider cache = cacheProvider.get();
        return new MediationListenerAdapter(
                config, signals, clock, storage, broker, service, logger, schedule, session, cache);
    }
}
