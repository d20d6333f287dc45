package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Creates single-element listener sets for a {@link MetricSource}.
 */
public class DependencyFactory3 {

    public final ConsentListener2 registry;
    public final WebViewHost extras;

    /**
     * Leaves extras null. The two-argument constructor sets it.
     */
    public DependencyFactory3(ConsentListener2 registry) {
        this.registry = registry;
        this.extras = null;
    }

    /**
     * Returns a set holding one element for {@code metricSource} on the direct executor.
     */
    public Set<SetElement<RewardedVideoCallbacks>> createEntrySet(MetricSource metricSource) {
        // Collections.singleton returns an immutable set. A new set and element are built on every
        // call, both using the direct executor.
        return Collections.<SetElement<RewardedVideoCallbacks>>singleton(
                new SetElement<>(metricSource, GassExecutors.directExecutor));
    }

    /**
     * Returns a set holding one element for {@code metricSource} on the direct executor.
     */
    public Set<SetElement<MetricListener>> createMetricSet(MetricSource metricSource) {
        return Collections.<SetElement<MetricListener>>singleton(
                new SetElement<>(metricSource, GassExecutors.directExecutor));
    }

    /**
     * Returns a set holding one display listener for {@code metricSource} on the direct executor.
     */
    public Set<SetElement<ShowListener>> displayListeners(MetricSource metricSource) {
        return Collections.<SetElement<ShowListener>>singleton(
                new SetElement<>(metricSource, GassExecutors.directExecutor));
    }

    public DependencyFactory3(ConsentListener2 registry, WebViewHost extras) {
        this.registry = registry;
        this.extras = extras;
    }
}
