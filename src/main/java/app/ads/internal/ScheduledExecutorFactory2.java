/*
 * Builds a DelayedScheduler from a ScheduledExecutorService and a Clock. Both providers are read
 * on every get(), so each call returns a new scheduler. That scheduler shares the provided
 * executor and clock with anything else built from the same providers.
 */
package app.ads.internal;

import app.ads.util.Clock;
import app.ads.util.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory2 implements Factory<DelayedScheduler> {

    public final ValueProvider<ScheduledExecutorService> executorProvider;
    public final ValueProvider<Clock> configProvider;

    public ScheduledExecutorFactory2(
            ValueProvider<ScheduledExecutorService> executorProvider, ValueProvider<Clock> configProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DelayedScheduler get() {
        ScheduledExecutorService executor = this.executorProvider.get();
        Clock clock = this.configProvider.get();
        // The executor comes first in the arguments and the clock second.
        DelayedScheduler scheduler = new DelayedScheduler(executor, clock);
        // A constructor result cannot be null, so this check always passes.
        Preconditions.checkNotNull(
                scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
