package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements Provider {
    public final DependencyProvider<AdLoadStatusListener> coreProvider;
    public final DependencyProvider<Executor> executorProvider;

    public ExecutorBoundProvider2(DependencyProvider<AdLoadStatusListener> core, DependencyProvider<Executor> executor) {
        this.coreProvider = core;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        AdLoadStatusListener listener = this.coreProvider.get();
        Executor executor = this.executorProvider.get();
        Holder3 holder = new Holder3(listener, executor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
