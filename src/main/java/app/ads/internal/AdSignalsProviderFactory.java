package app.ads.internal;

import android.content.Context;

/**
 * Each `get()` pulls every dependency again from its provider and builds a new
 * `AdSignalsProvider`.
 */
public final class AdSignalsProviderFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<EventQueue> signalConfigProvider;
    public final Provider<SignalStorage> storageProvider;
    public final Provider<SignalExecutor> executorProvider;

    public AdSignalsProviderFactory(Provider<Context> contextProvider, Provider<EventQueue> signalConfigProvider, Provider<SignalStorage> storageProvider, Provider<SignalExecutor> executorProvider) {
        this.contextProvider = contextProvider;
        this.signalConfigProvider = signalConfigProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order: context, queue, storage, executor.
        return new AdSignalsProvider(this.contextProvider.get(), this.signalConfigProvider.get(), this.storageProvider.get(), this.executorProvider.get());
    }
}
