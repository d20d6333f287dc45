package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory2 implements Factory<ListenerPair<TaskConfig>> {

    public final ValueProvider<TaskConfig> futureSource;
    public final ValueProvider<Executor> executor;

    public ExecutorBoundFactory2(ValueProvider<TaskConfig> futureSource, ValueProvider<Executor> executor) {
        this.futureSource = futureSource;
        this.executor = executor;
    }

    @Override
    public ListenerPair<TaskConfig> get() {
        TaskConfig config = this.futureSource.get();
        Executor executor = this.executor.get();
        ListenerPair<TaskConfig> holder = new ListenerPair<>(config, executor);
        Preconditions.checkNotNull(
                holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
