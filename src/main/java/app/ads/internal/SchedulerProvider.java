package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Factory {
    public final DependencyProvider<AdLoadStatusListener> listenerProvider;
    public final DependencyProvider<Executor> executorProvider;


    public SchedulerProvider(DependencyProvider<AdLoadStatusListener> listenerProvider,
                              DependencyProvider<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdLoadStatusListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();

        Holder3 holder = new Holder3<>(listener, executor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
