/*
 * Builds a new ContextAsyncSupplier on each get() call. It reads the context and executor from
 * their providers only at that moment, not when the factory is constructed.
 */
package app.ads.internal;

import android.content.Context;

/** Builds the device build signal source (ContextAsyncSupplier). */
public final class RequestContextSignalSourceFactory implements Factory<ContextAsyncSupplier> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public RequestContextSignalSourceFactory(ValueProvider<Context> contextProvider,
            ValueProvider<ListeningExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ContextAsyncSupplier get() {
        // Both providers are read again on every call, so each supplier gets whatever instances
        // the providers return then.
        return new ContextAsyncSupplier(this.contextProvider.get(), this.executorProvider.get());
    }
}
