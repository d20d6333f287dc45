/*
 * Each get builds a new BannerAdWrapper from whatever the four providers return at that moment;
 * nothing is cached, so every call yields a distinct wrapper even when the providers return the
 * same objects.
 */
package app.ads.internal;

import android.content.Context;

/** Builds the engine's BannerAdWrapper. */
public final class BannerProvider implements Factory<BannerAdWrapper> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<NativeAdData> assetsProvider;
    public final ValueProvider<RenderTaskRunner> renderTaskProvider;
    public final ValueProvider<NativeAdEngine> engineProvider;

    public BannerProvider(ValueProvider<Context> contextProvider, ValueProvider<NativeAdData> assetsProvider, ValueProvider<RenderTaskRunner> renderTaskProvider, ValueProvider<NativeAdEngine> engineProvider) {
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.renderTaskProvider = renderTaskProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public final BannerAdWrapper get() {
        // Providers are read in constructor order: context, assets, render task runner, then
        // engine.
        return new BannerAdWrapper(contextProvider.get(), assetsProvider.get(), renderTaskProvider.get(), engineProvider.get());
    }
}
