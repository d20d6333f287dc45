package app.ads.internal;

import android.content.Context;

public final class ContextBoundProvider2 implements Factory {
    public final Provider<AdConfig> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> idProvider;
    public final Provider<RewardedAdLoader2> loaderProvider;
    public final Provider<ResultHolder> holderProvider;

    public ContextBoundProvider2(Provider<AdConfig> provider, Provider<Context> provider2, Provider<String> provider3, Provider<RewardedAdLoader2> provider4, Provider<ResultHolder> provider5) {
        this.configProvider = provider;
        this.contextProvider = provider2;
        this.idProvider = provider3;
        this.loaderProvider = provider4;
        this.holderProvider = provider5;
    }

    /**
     * Builds a new AdComponent on each call. The providers are read in constructor order, which is
     * also the argument order.
     */
    @Override
    public final Object get() {
        return new AdComponent(this.configProvider.get(), this.contextProvider.get(), this.idProvider.get(), this.loaderProvider.get(), this.holderProvider.get());
    }
}
