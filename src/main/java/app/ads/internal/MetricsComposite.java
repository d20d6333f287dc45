package app.ads.internal;

/** What CompositeProvider3 builds: built from four parts; nothing reads them, so it keeps none. */
public class MetricsComposite {
    public MetricsComposite(MetricsRegistry registry, MetricsConfig.Builder builder, MetricsSource source, ListenerRegistry listenerRegistry) {
    }
}
