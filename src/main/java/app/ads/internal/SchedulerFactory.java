package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements InstanceFactory {
    public final DependencyProvider<PackageSignatureChecker> configProvider;

    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<AppComponents> schedulerConfigProvider;
    public final DependencyProvider<ScheduledExecutorService> timeoutExecutorProvider;

    public final DependencyProvider<Integer> retryCountProvider;

    /**
     * The parameter order differs from the field declaration order but matches the
     * TimeoutTaskProducer arguments in get(). Keep the two orders aligned.
     */
    public SchedulerFactory(DependencyProvider<PackageSignatureChecker> configProvider,
        DependencyProvider<Integer> retryCountProvider,
        DependencyProvider<Context> contextProvider,
        DependencyProvider<AppComponents> schedulerConfigProvider,
        DependencyProvider<ScheduledExecutorService> timeoutExecutorProvider,
        DependencyProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.retryCountProvider = retryCountProvider;
        this.contextProvider = contextProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.timeoutExecutorProvider = timeoutExecutorProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * All six providers are resolved on every call, so each get() returns a new producer.
     */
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
