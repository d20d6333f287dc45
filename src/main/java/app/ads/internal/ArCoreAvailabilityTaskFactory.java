/*
 * Creates a new ArCoreAvailabilityTask on each get. It reads the context, scheduler and executor
 * from their providers at call time rather than at construction, so each task gets whatever those
 * providers return then.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the ARCore availability signal source from the current context and executors.
 */
public final class ArCoreAvailabilityTaskFactory implements Factory<ArCoreAvailabilityTask> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;
    public final ValueProvider<Executor> executorProvider;

    public ArCoreAvailabilityTaskFactory(ValueProvider<Context> contextProvider,
            ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ArCoreAvailabilityTask get() {
        // The arguments pass in the order the task's constructor takes them: context, then the
        // scheduled executor, then the plain executor.
        return new ArCoreAvailabilityTask(this.contextProvider.get(), this.schedulerProvider.get(),
                this.executorProvider.get());
    }
}
