package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class SchedulerFactory2 implements Factory {
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Executor> executorProvider;

    public SchedulerFactory2(Provider<Scheduler> schedulerProvider, Provider<Executor> executorProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = this.schedulerProvider.get();
        Executor executor = this.executorProvider.get();
        SetElement setElement = new SetElement<>(scheduler, executor);
        // Keeps the provider contract that this factory never yields null.
        Preconditions.checkNotNull(setElement, "Cannot return null from a non-@Nullable @Provides method");
        return setElement;
    }
}
