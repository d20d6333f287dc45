package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory2 implements Factory<Holder3<TaskConfig>> {

    public final Provider<TaskConfig> futureSource;
    public final Provider<Executor> executor;

    public ExecutorBoundFactory2(Provider<TaskConfig> futureSource, Provider<Executor> executor) {
        this.futureSource = futureSource;
        this.executor = executor;
    }

    @Override
    public Holder3<TaskConfig> get() {
        TaskConfig config = this.futureSource.get();
        Executor executor = this.executor.get();
        Holder3<TaskConfig> holder = new Holder3<>(config, executor);
        Preconditions.checkNotNull(
                holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
