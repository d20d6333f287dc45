/*
 * Builds an OptionsSupplier by pulling the options holder, executor and Context from its three
 * providers each time get() runs, so no supplier instance is shared between calls.
 */
package app.ads.internal;

import android.content.Context;

/** Builds a new OptionsSupplier (SignalsModule's) on every get(), from its providers at that moment. */
public final class StringFactory implements Factory<OptionsSupplier> {
    public final ValueProvider<ValueHolder> optionsProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<Context> contextProvider;

    public StringFactory(ValueProvider<ValueHolder> optionsProvider,
            ValueProvider<ListeningExecutorService> executorProvider, ValueProvider<Context> contextProvider) {
        this.optionsProvider = optionsProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final OptionsSupplier get() {
        // Providers are read in constructor order, and whatever each returns at this moment is
        // passed on unchanged.
        return new OptionsSupplier(optionsProvider.get(), executorProvider.get(), contextProvider.get());
    }
}
