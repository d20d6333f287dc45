/*
 * Asks the module to build a set from the MetricSource that the provider returns. The set is
 * rejected if it is null and otherwise returned typed as AdapterOne elements.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** The manual tracking (AdapterOne) set the ad module builds over the impression scheduler. */
public final class SchedulerManualTrackingListenersFactory implements Factory<Set<SetElement<AdapterOne>>> {
    public final DependencyFactory3 module;
    public final ValueProvider<MetricSource> schedulerProvider;

    public SchedulerManualTrackingListenersFactory(DependencyFactory3 module, ValueProvider<MetricSource> schedulerProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<SetElement<AdapterOne>> get() {
        // The raw Set lets the module's result be cast; the cast is unchecked, so elements of the
        // wrong type only fail later, when they are read.
        Set set = module.createMetricSet(schedulerProvider.get());
        // A null set from the module fails here with this message instead of reaching callers.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set<SetElement<AdapterOne>>) set;
    }
}
