/*
 * Factory that builds storage for ads on each get call from four injected providers: request info,
 * an executor, a rewarded ad loader and an ad signals factory. Nothing is cached, so every call
 * asks each provider again and returns a new DefaultAdStorage typed as AdStorage.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.Factory;
import java.util.concurrent.Executor;
import app.ads.internal.ValueProvider;

public final class AdStorageProvider implements Factory {
    public final ValueProvider<RequestInfo> requestInfoProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<RewardedAdLoader> rewardedAdLoaderProvider;
    public final ValueProvider<AdSignalsFactory> adSignalsFactoryProvider;

    public AdStorageProvider(final ValueProvider<RequestInfo> provider, final ValueProvider<Executor> provider2, final ValueProvider<RewardedAdLoader> provider3, final ValueProvider<AdSignalsFactory> provider4) {
        super();
        this.requestInfoProvider = provider;
        this.executorProvider = provider2;
        this.rewardedAdLoaderProvider = provider3;
        this.adSignalsFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        RequestInfo requestInfo = requestInfoProvider.get();
        Executor executor = executorProvider.get();
        RewardedAdLoader rewardedAdLoader = rewardedAdLoaderProvider.get();
        AdSignalsFactory adSignalsFactory = adSignalsFactoryProvider.get();
        // The constructor order differs from the field order, because the signals factory is
        // passed before the rewarded ad loader; keep this order if the constructor changes.
        DefaultAdStorage storage = new DefaultAdStorage<>(requestInfo, executor, adSignalsFactory, rewardedAdLoader);
        // A provider method must not return null; the check throws instead of handing null to the
        // caller.
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return (AdStorage) storage;
    }
}
