/*
 * Factory that, on each get, creates a SetElement pairing a load-status listener with an executor,
 * each taken from its provider at that call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Factory {
    public final ValueProvider<AdLoadStatusListener> listenerProvider;
    public final ValueProvider<Executor> executorProvider;


    public SchedulerProvider(ValueProvider<AdLoadStatusListener> listenerProvider,
                              ValueProvider<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdLoadStatusListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();

        SetElement holder = new SetElement<>(listener, executor);
        // Rejects a null result with the given message before the holder is returned.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
