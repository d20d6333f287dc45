package app.ads.internal;

/**
 * The listener of the sets DependencyFactory3.createMetricSet builds (one MetricSource each); no
 * caller sends it an event, so it declares none.
 */
public interface MetricListener {
}
