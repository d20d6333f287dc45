package app.ads.internal;

import app.sdk.mobile.services.common.util.Checks;

public final class PipelineProvider implements Factory {
    public final Provider<PipelineFactory> factoryProvider;
    public final Provider<ClientBuilder.Builder> builderProvider;
    public final Provider<ListenerRegistry> registryProvider;
    public final Provider<DependencyPair> settingsProvider;
    public final Provider<DelayedScheduler> schedulerProvider;

    public PipelineProvider(Provider<PipelineFactory> factoryProvider, Provider<ClientBuilder.Builder> builderProvider, Provider<ListenerRegistry> registryProvider, Provider<DependencyPair> settingsProvider, Provider<DelayedScheduler> schedulerProvider) {
        this.factoryProvider = factoryProvider;
        this.builderProvider = builderProvider;
        this.registryProvider = registryProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        PipelineFactory factory = this.factoryProvider.get();
        ClientBuilder.Builder clientBuilder = this.builderProvider.get();
        ListenerRegistry registry = this.registryProvider.get();
        DependencyPair settings = this.settingsProvider.get();
        DelayedScheduler scheduler = this.schedulerProvider.get();
        PipelineBuilder builder = factory.newBuilder();
        builder.builder = clientBuilder.build();
        builder.setClient(registry);
        builder.setSettings(settings);
        builder.holder = new HolderFactory(null);
        builder.config = new SchedulerConfig(scheduler);
        builder.viewGroup = new ViewGroupHolder(null);
        AdLoaderFactory2 adLoaderFactory = ((PipelineComponent) builder.build()).mainProvider.get();
        Checks.checkNotNull(adLoaderFactory, "Cannot return null from a non-@Nullable @Provides method");
        return adLoaderFactory;
    }
}
