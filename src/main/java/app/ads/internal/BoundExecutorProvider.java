package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

/**
 * Provides a {@link Holder3} of a {@link SessionDispatcher} and an {@link Executor}.
 */
public final class BoundExecutorProvider implements Provider {
    public final DependencyProvider<SessionDispatcher> dispatcherProvider;
    public final DependencyProvider<Executor> executorProvider;

    public BoundExecutorProvider(DependencyProvider<SessionDispatcher> dispatcherProvider,
                                 DependencyProvider<Executor> executorProvider)
    {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call asks both providers again and pairs whatever they return now into a new Holder3,
     * so no pair is reused between calls.
     */
    @Override
    public final Object get() {
        SessionDispatcher dispatcher = dispatcherProvider.get();
        Executor executor = executorProvider.get();
        Holder3 holder = new Holder3<>(dispatcher, executor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
