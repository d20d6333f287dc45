/*
 * Each get builds a new ConfigAsyncSupplier from the executor, context and key set that its three
 * providers return at that moment; nothing is cached, so repeated calls give separate suppliers.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

/**
 * Builds the signal source that reads the given keys of the context's settings on the executor.
 */
public final class ConfigAsyncSupplierFactory implements Factory<ConfigAsyncSupplier> {
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Set<String>> keysProvider;

    public ConfigAsyncSupplierFactory(ValueProvider<ListeningExecutorService> executorProvider,
            ValueProvider<Context> contextProvider, ValueProvider<Set<String>> keysProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.keysProvider = keysProvider;
    }

    @Override
    public final ConfigAsyncSupplier get() {
        // Arguments go in executor, context, keys order, matching the supplier's constructor.
        return new ConfigAsyncSupplier(this.executorProvider.get(), this.contextProvider.get(), this.keysProvider.get());
    }
}
