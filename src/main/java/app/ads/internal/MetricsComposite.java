package app.ads.internal;

/** What CompositeProvider3 builds: its four parts, as given. */
public class MetricsComposite {
    public final MetricsRegistry registry;
    public final MetricsConfig.Builder builder;
    public final MetricsSource source;
    public final ListenerRegistry listenerRegistry;

    public MetricsComposite(MetricsRegistry registry, MetricsConfig.Builder builder, MetricsSource source, ListenerRegistry listenerRegistry) {
        this.registry = registry;
        this.builder = builder;
        this.source = source;
        this.listenerRegistry = listenerRegistry;
    }
}
