package app.ads.internal;

import app.ads.util.case__2;
import app.ads.internal.m22;
import app.ads.internal.nn1;
import app.ads.internal.w22;

public final class AdStorageProvider implements m22 {
    public final w22<RequestInfo> requestInfoProvider;
    public final w22<nn1> executorProvider;
    public final w22<RewardedAdLoader> rewardedAdLoaderProvider;
    public final w22<AdSignalsFactory> adSignalsFactoryProvider;

    public AdStorageProvider(final w22<RequestInfo> provider, final w22<nn1> provider2, final w22<RewardedAdLoader> provider3, final w22<AdSignalsFactory> provider4) {
        super();
        this.requestInfoProvider = provider;
        this.executorProvider = provider2;
        this.rewardedAdLoaderProvider = provider3;
        this.adSignalsFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        RequestInfo requestInfo = requestInfoProvider.get();
        nn1 executor = executorProvider.get();
        RewardedAdLoader rewardedAdLoader = rewardedAdLoaderProvider.get();
        AdSignalsFactory adSignalsFactory = adSignalsFactoryProvider.get();
        DefaultAdStorage storage = new DefaultAdStorage<>(requestInfo, executor, adSignalsFactory, rewardedAdLoader);
        case__2.t0(storage, "Cannot return null from a non-@Nullable @Provides method");
        return (AdStorage) storage;
    }
}
