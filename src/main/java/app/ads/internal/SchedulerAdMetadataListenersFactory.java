/*
 * Pairs the MetricSource from schedulerProvider with the direct executor and returns the pair as a
 * one-element set. A fresh set is built on every get().
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/** The metadata (ActionListener) set over the impression scheduler: one element, direct executor. */
public final class SchedulerAdMetadataListenersFactory implements Factory<Set<SetElement<ActionListener>>> {
    public final DependencyFactory3 module;
    public final ValueProvider<MetricSource> schedulerProvider;

    public SchedulerAdMetadataListenersFactory(DependencyFactory3 module, ValueProvider<MetricSource> schedulerProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Set<SetElement<ActionListener>> get() {
        // Collections.singleton returns an immutable set, so a caller trying to add listeners gets
        // an exception.
        return Collections.<SetElement<ActionListener>>singleton(new SetElement<>(schedulerProvider.get(), GassExecutors.directExecutor));
    }
}
