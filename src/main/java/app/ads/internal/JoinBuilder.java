package app.ads.internal;

import java.util.List;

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
}
