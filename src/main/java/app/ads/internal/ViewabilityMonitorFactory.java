/*
 * Builds a new ViewabilityMonitor on each get() from the tracker, rule set and clock providers.
 */
package app.ads.internal;

import app.ads.util.Clock;

import java.util.Set;

public final class ViewabilityMonitorFactory implements Factory<ViewabilityMonitor> {
    public final ValueProvider<ViewabilityTracker> trackerProvider;
    public final ValueProvider<Set<ViewabilityRule>> rulesProvider;
    public final ValueProvider<Clock> clockProvider;

    public ViewabilityMonitorFactory(ValueProvider<ViewabilityTracker> trackerProvider,
            ValueProvider<Set<ViewabilityRule>> rulesProvider, ValueProvider<Clock> clockProvider) {
        this.trackerProvider = trackerProvider;
        this.rulesProvider = rulesProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ViewabilityMonitor get() {
        // Each monitor starts with its own empty start-time map, so a stage's start and its end
        // must reach the same monitor for its time to be recorded.
        return new ViewabilityMonitor(this.trackerProvider.get(), this.rulesProvider.get(), this.clockProvider.get());
    }
}
