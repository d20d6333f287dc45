package app.ads.internal;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

/** A task of the builder with no inputs: it starts as soon as it is submitted. */
public final class SingleBuilder {
    public final TaskBuilder executorHolder;
    public final Object value;

    public SingleBuilder(TaskBuilder executorHolder, Object value) {
        this.executorHolder = executorHolder;
        this.value = value;
    }

    public final <O> ChainedFuture<O> start(Callable<O> callable, Executor executor) {
        return new ChainedFuture<>(executorHolder, value, TaskBuilder.EMPTY_FUTURE, Collections.emptyList(),
                Preconditions.submit(callable, executor));
    }
}
