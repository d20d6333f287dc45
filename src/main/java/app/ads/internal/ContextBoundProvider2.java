/*
 * Factory that builds a new RewardedAdComponent on each get call from five providers: config,
 * context, id, rewarded loader and result holder. Nothing is cached, so every call queries each
 * provider again.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextBoundProvider2 implements Factory {
    public final ValueProvider<AdConfig> configProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<String> idProvider;
    public final ValueProvider<RewardedAdLoader2> loaderProvider;
    public final ValueProvider<ResultHolder> holderProvider;

    public ContextBoundProvider2(ValueProvider<AdConfig> provider, ValueProvider<Context> provider2, ValueProvider<String> provider3, ValueProvider<RewardedAdLoader2> provider4, ValueProvider<ResultHolder> provider5) {
        this.configProvider = provider;
        this.contextProvider = provider2;
        this.idProvider = provider3;
        this.loaderProvider = provider4;
        this.holderProvider = provider5;
    }

    @Override
    public final Object get() {
        // The providers are read in field order and passed in that order to the component's
        // constructor.
        return new RewardedAdComponent(this.configProvider.get(), this.contextProvider.get(), this.idProvider.get(), this.loaderProvider.get(), this.holderProvider.get());
    }
}
