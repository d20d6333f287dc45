/*
 * Injection factory for the per-ad MetricSource: each get reads the notifier, request, scheduler
 * and executor providers in that order and builds a new ImpressionScheduler, so separate calls
 * share only what the providers share.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the per-ad ImpressionScheduler (MetricSource) over the ad's impression notifier. */
public final class ImpressionSchedulerFactory implements Factory<MetricSource> {
    public final ValueProvider<DeferredInitializer> notifierProvider;
    public final ValueProvider<AdRequest2> requestProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;
    public final ValueProvider<Executor> executorProvider;

    public ImpressionSchedulerFactory(ValueProvider<DeferredInitializer> notifierProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<Executor> executorProvider) {
        this.notifierProvider = notifierProvider;
        this.requestProvider = requestProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final MetricSource get() {
        // The return type is MetricSource, so callers see the callback interface and not the
        // concrete scheduler.
        return new ImpressionScheduler(this.notifierProvider.get(), this.requestProvider.get(), this.schedulerProvider.get(), this.executorProvider.get());
    }
}
