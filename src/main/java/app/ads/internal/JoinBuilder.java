package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

/** A task of the builder that waits on the given input futures. */
public final class JoinBuilder {
    public final TaskBuilder executorHolder;
    public final Object value;
    public final List<ListenableFuture<?>> inputs;

    public JoinBuilder(TaskBuilder executorHolder, Object value, List<ListenableFuture<?>> inputs) {
        this.executorHolder = executorHolder;
        this.value = value;
        this.inputs = inputs;
    }

    /** The task: starts once every input is done, then runs the callable on the executor. */
    public final <O> ChainedFuture<O> call(Callable<O> callable, Executor executor) {
        return new ChainedFuture<>(executorHolder, value,
                Preconditions.whenAllComplete(inputs).callAsync(() -> null, GassExecutors.directExecutor), inputs,
                Preconditions.whenAllComplete(inputs).callAsync(callable, executor));
    }
}
