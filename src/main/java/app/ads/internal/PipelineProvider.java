package app.ads.internal;

import app.ads.util.Preconditions;

public final class PipelineProvider implements Factory {
    public final ValueProvider<PipelineFactory> factoryProvider;
    public final ValueProvider<ClientBuilder.Builder> builderProvider;
    public final ValueProvider<ListenerRegistry> registryProvider;
    public final ValueProvider<DependencyPair> settingsProvider;
    public final ValueProvider<DelayedScheduler> schedulerProvider;

    public PipelineProvider(ValueProvider<PipelineFactory> factoryProvider, ValueProvider<ClientBuilder.Builder> builderProvider, ValueProvider<ListenerRegistry> registryProvider, ValueProvider<DependencyPair> settingsProvider, ValueProvider<DelayedScheduler> schedulerProvider) {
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
        Preconditions.checkNotNull(adLoaderFactory, "Cannot return null from a non-@Nullable @Provides method");
        return adLoaderFactory;
    }
}
