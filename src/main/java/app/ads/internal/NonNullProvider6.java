package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class NonNullProvider6 implements Factory {
    public final Provider<TaskSource> taskProvider;
    public final Provider<Executor> executorProvider;

    public NonNullProvider6(Provider<TaskSource> taskProvider, Provider<Executor> executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskSource keysetManager = this.taskProvider.get();
        Executor executor = this.executorProvider.get();
        Holder3 holder3 = new Holder3<>(keysetManager, executor);
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }
}
