/*
 * Provider that assembles an AdLoader2 from five injected providers: an Android Context, an
 * AdSession2, a VersionInfo2, an AdSettingsStore and a MobileAdsInitializer. The providers are
 * captured once, through the constructor or the static create method, and nothing is built until
 * get runs. Each get call asks every provider for a fresh value and passes the values in that
 * order, so whether loaders share parts depends only on the providers.
 */
package app.ads.internal;

import android.content.Context;

import ads.internal.settings.AdSettingsStore;

/**
 * Creates {@link AdLoader2} instances from their providers.
 */
public final class ContextHolderFactory implements Factory
{
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdSession2> deviceProvider;
    public final ValueProvider<VersionInfo2> clockProvider;
    public final ValueProvider<AdSettingsStore> configProvider;
    public final ValueProvider<MobileAdsInitializer> executorProvider;

    public ContextHolderFactory(
        ValueProvider<Context> contextProvider,
        ValueProvider<AdSession2> deviceProvider,
        ValueProvider<VersionInfo2> clockProvider,
        ValueProvider<AdSettingsStore> configProvider,
        ValueProvider<MobileAdsInitializer> executorProvider) {
        this.contextProvider = contextProvider;
        this.deviceProvider = deviceProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static factory with the same effect as the constructor; it adds no caching or checks.
     */
    public static ContextHolderFactory create(
        ValueProvider<Context> contextProvider,
        ValueProvider<AdSession2> deviceProvider,
        ValueProvider<VersionInfo2> clockProvider,
        ValueProvider<AdSettingsStore> configProvider,
        ValueProvider<MobileAdsInitializer> executorProvider) {
        return new ContextHolderFactory(contextProvider, deviceProvider, clockProvider, configProvider, executorProvider);
    }

    @Override
    public Object get() {
        // A new AdLoader2 is built on every call. Each provider is queried again, in the
        // constructor's argument order, and the results go in that order.
        return new AdLoader2(contextProvider.get(), deviceProvider.get(), clockProvider.get(), configProvider.get(), executorProvider.get());
    }
}
