/*
 * Pairs a TaskConfig with an Executor in a SetElement, in the same shape as BackgroundTaskFactory.
 * Both providers are read on every get(), so each call yields a new element.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory2 implements Factory<SetElement<TaskConfig>> {

    public final ValueProvider<TaskConfig> futureSource;
    public final ValueProvider<Executor> executor;

    public ExecutorBoundFactory2(ValueProvider<TaskConfig> futureSource, ValueProvider<Executor> executor) {
        this.futureSource = futureSource;
        this.executor = executor;
    }

    @Override
    public SetElement<TaskConfig> get() {
        TaskConfig config = this.futureSource.get();
        Executor executor = this.executor.get();
        // The config is stored alongside the executor it is paired with.
        SetElement<TaskConfig> holder = new SetElement<>(config, executor);
        // A constructor result cannot be null, so the check always passes.
        Preconditions.checkNotNull(
                holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
