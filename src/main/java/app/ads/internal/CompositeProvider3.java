package app.ads.internal;

public final class CompositeProvider3 implements Factory {
    public final Provider<MetricsRegistry> registryProvider;
    public final Provider<MetricsConfig.Builder> builderProvider;
    public final Provider<MetricsSource> sourceProvider;
    public final Provider<ListenerRegistry> listenerRegistryProvider;

    public CompositeProvider3(final Provider<MetricsRegistry> registryProvider, final Provider<MetricsConfig.Builder> builderProvider, final Provider<MetricsSource> sourceProvider, final Provider<ListenerRegistry> listenerRegistryProvider) {
        this.registryProvider = registryProvider;
        this.builderProvider = builderProvider;
        this.sourceProvider = sourceProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
    }

    @Override
    public final Object get() {
        return new MetricsComposite(this.registryProvider.get(), this.builderProvider.get(), this.sourceProvider.get(), this.listenerRegistryProvider.get());
    }
}
