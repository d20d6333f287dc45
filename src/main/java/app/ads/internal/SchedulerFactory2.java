package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/**
 * Pairs the current scheduler and executor from two providers into a new SetElement on every get
 * call, so nothing is cached here.
 */
public final class SchedulerFactory2 implements Factory {
    public final ValueProvider<Scheduler> schedulerProvider;
    public final ValueProvider<Executor> executorProvider;

    public SchedulerFactory2(ValueProvider<Scheduler> schedulerProvider, ValueProvider<Executor> executorProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The scheduler provider is read before the executor provider.
        Scheduler scheduler = this.schedulerProvider.get();
        Executor executor = this.executorProvider.get();
        SetElement setElement = new SetElement<>(scheduler, executor);
        Preconditions.checkNotNull(setElement, "Cannot return null from a non-@Nullable @Provides method");
        return setElement;
    }
}
