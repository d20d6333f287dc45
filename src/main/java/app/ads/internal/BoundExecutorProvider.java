package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

/**
 * Provides a {@link SetElement} of a {@link SessionDispatcher} and an {@link Executor}.
 */
public final class BoundExecutorProvider implements ValueProvider {
    public final ValueProvider<SessionDispatcher> dispatcherProvider;
    public final ValueProvider<Executor> executorProvider;

    public BoundExecutorProvider(ValueProvider<SessionDispatcher> dispatcherProvider,
                                 ValueProvider<Executor> executorProvider)
    {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call asks both providers again and pairs whatever they return now into a new SetElement,
     * so no pair is reused between calls.
     */
    @Override
    public final Object get() {
        SessionDispatcher dispatcher = dispatcherProvider.get();
        Executor executor = executorProvider.get();
        SetElement holder = new SetElement<>(dispatcher, executor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
