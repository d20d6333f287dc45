/*
 * Builds an AdSignalsProvider on demand from four injected providers. Each get call asks every
 * provider for a value, in the order context, signalConfigProvider, storage, executor, and passes
 * the values straight to the constructor.
 */
package app.ads.internal;

import android.content.Context;

public final class AdSignalsProviderFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<EventQueue> signalConfigProvider;
    public final ValueProvider<SignalStorage> storageProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public AdSignalsProviderFactory(ValueProvider<Context> contextProvider, ValueProvider<EventQueue> signalConfigProvider, ValueProvider<SignalStorage> storageProvider, ValueProvider<ListeningExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
        this.signalConfigProvider = signalConfigProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Returns a new AdSignalsProvider on every call; nothing is cached in this factory.
        return new AdSignalsProvider(this.contextProvider.get(), this.signalConfigProvider.get(), this.storageProvider.get(), this.executorProvider.get());
    }
}
