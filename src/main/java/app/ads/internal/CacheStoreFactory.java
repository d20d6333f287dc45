/*
 * Every get() hands out a new CacheStore, so each caller gets its own empty response cache map and
 * nothing is shared through this factory. The six inputs sit in public fields and are never called
 * here.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides the request component's ad request service (CacheStore). CacheStore is a plain stand-in
 * of Play services' service and is built from none of the inputs, which are kept as given.
 */
public final class CacheStoreFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final StorageDefaultsFactory defaults;
    public final ValueProvider<?> configProvider;
    public final ValueProvider<?> limitsProvider;
    public final ValueProvider<?> metricsProvider;

    public CacheStoreFactory(ValueProvider<Context> contextProvider, ValueProvider<Executor> executorProvider,
            StorageDefaultsFactory defaults, ValueProvider<?> configProvider, ValueProvider<?> limitsProvider,
            ValueProvider<?> metricsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.defaults = defaults;
        this.configProvider = configProvider;
        this.limitsProvider = limitsProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Does the same as the constructor, with no checks, so null providers are accepted.
     */
    public static CacheStoreFactory create(ValueProvider<Context> contextProvider, ValueProvider<Executor> executorProvider,
            StorageDefaultsFactory defaults, ValueProvider<?> configProvider, ValueProvider<?> limitsProvider,
            ValueProvider<?> metricsProvider) {
        return new CacheStoreFactory(contextProvider, executorProvider, defaults, configProvider, limitsProvider,
                metricsProvider);
    }

    @Override
    public final Object get() {
        // No provider's get() runs here, so the context, executor, config, limits and metrics are
        // never built by this call, and every call returns a distinct store.
        return new CacheStore();
    }
}
