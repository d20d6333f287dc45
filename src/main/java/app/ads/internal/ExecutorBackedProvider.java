/*
 * Factory producing a SetElement that pairs an event listener with an executor. Each get reads
 * both providers anew, so every call yields a fresh holder.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBackedProvider implements Factory {

    public final ValueProvider<AdEventListener> listenerProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorBackedProvider(final ValueProvider<AdEventListener> listenerProvider, final ValueProvider<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        final AdEventListener listener = this.listenerProvider.get();
        final Executor executor = this.executorProvider.get();
        final SetElement holder = new SetElement<>(listener, executor);
        // The check enforces the non-null result its message demands of provider methods.
        app.ads.util.Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
