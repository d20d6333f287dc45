package app.ads.internal;

import app.ads.util.Clock;

public final class AggregateFactory implements Factory<MediationListenerAdapter> {

    public final ValueProvider<AdCache> configProvider;
    public final ValueProvider<DeferredInitializer> signalsProvider;
    public final ValueProvider<ClockService> clockProvider;
    public final ValueProvider<Clock> storageProvider;
    public final ValueProvider<ListenerBroadcaster2> brokerProvider;
    public final ValueProvider<ServiceManager> serviceProvider;
    public final ValueProvider<NativeListenerRegistry> loggerProvider;
    public final ValueProvider<LifecycleDispatcher> scheduleProvider;
    public final ValueProvider<ListenerBroadcaster3> sessionProvider;
    public final ValueProvider<AdapterSetProvider> cacheProvider;

    public AggregateFactory(
            ValueProvider<AdCache> configProvider,
            ValueProvider<DeferredInitializer> signalsProvider,
            ValueProvider<ClockService> clockProvider,
            ValueProvider<Clock> storageProvider,
            ValueProvider<ListenerBroadcaster2> brokerProvider,
            ValueProvider<ServiceManager> serviceProvider,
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
        AdCache config = configProvider.get();
        DeferredInitializer signals = signalsProvider.get();
        ClockService clock = clockProvider.get();
        Clock storage = storageProvider.get();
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
