package app.ads.internal;

/**
 * The listener of the sets DependencyFactory3.createMetricSet builds (one MetricSource each): the
 * per-ad components' manual tracking set, whose elements are AdapterOne (start/stop).
 */
public interface MetricListener extends AdapterOne {
}
