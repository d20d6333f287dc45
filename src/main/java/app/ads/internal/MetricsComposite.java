package app.ads.internal;

/** What CompositeProvider3 builds from four parts; it keeps none of them. */
public class MetricsComposite {
    public MetricsComposite(MetricsRegistry registry, MetricsConfig.Builder builder, MetricsSource source, ListenerRegistry listenerRegistry) {
    }
}
