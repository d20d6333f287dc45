/*
 * Factory that assembles a TimeoutTaskProducer from six providers on every get() call. The retry
 * count is unboxed with intValue(), so a provider returning null throws NullPointerException. The
 * other values pass through unchanged in this order: checker, retry count, context, app
 * components, scheduled executor, plain executor.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Factory {
    public final ValueProvider<PackageSignatureChecker> configProvider;

    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AppComponents> schedulerConfigProvider;
    /**
     * The scheduled executor and the plain executor come from separate providers and fill
     * different positions in the producer's constructor.
     */
    public final ValueProvider<ScheduledExecutorService> timeoutExecutorProvider;

    public final ValueProvider<Integer> retryCountProvider;

    /**
     * This argument order matches the order in which get() passes values to TimeoutTaskProducer,
     * not the field declaration order.
     */
    public SchedulerFactory(ValueProvider<PackageSignatureChecker> configProvider,
        ValueProvider<Integer> retryCountProvider,
        ValueProvider<Context> contextProvider,
        ValueProvider<AppComponents> schedulerConfigProvider,
        ValueProvider<ScheduledExecutorService> timeoutExecutorProvider,
        ValueProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.retryCountProvider = retryCountProvider;
        this.contextProvider = contextProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.timeoutExecutorProvider = timeoutExecutorProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TimeoutTaskProducer(this.configProvider.get(),
            this.retryCountProvider.get().intValue(),
            this.contextProvider.get(),
            this.schedulerConfigProvider.get(),
            this.timeoutExecutorProvider.get(),
            this.executorProvider.get());
    }
}
