/*
 * Factory that builds a new MetricsComposite on every get(). It reads the registry, config
 * builder, source and listener registry from their providers at that moment, in that order.
 */
package app.ads.internal;

public final class CompositeProvider3 implements Factory {
    public final ValueProvider<MetricsRegistry> registryProvider;
    public final ValueProvider<MetricsConfig.Builder> builderProvider;
    public final ValueProvider<MetricsSource> sourceProvider;
    public final ValueProvider<ListenerRegistry> listenerRegistryProvider;

    public CompositeProvider3(final ValueProvider<MetricsRegistry> registryProvider, final ValueProvider<MetricsConfig.Builder> builderProvider, final ValueProvider<MetricsSource> sourceProvider, final ValueProvider<ListenerRegistry> listenerRegistryProvider) {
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
