/*
 * Builds a new InterstitialAdWrapper from three providers.
 */
package app.ads.internal;

/** Builds the engine's InterstitialAdWrapper. */
public final class InterstitialProvider implements Factory<InterstitialAdWrapper> {
    public final ValueProvider<String> nameProvider;
    public final ValueProvider<NativeAdEngine> engineProvider;
    public final ValueProvider<NativeAdData> assetsProvider;

    public InterstitialProvider(ValueProvider<String> nameProvider, ValueProvider<NativeAdEngine> engineProvider, ValueProvider<NativeAdData> assetsProvider) {
        this.nameProvider = nameProvider;
        this.engineProvider = engineProvider;
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final InterstitialAdWrapper get() {
        // Each call asks all three providers again, in the order name, engine, assets, and makes a
        // new wrapper, so nothing is cached between calls.
        return new InterstitialAdWrapper(nameProvider.get(), engineProvider.get(), assetsProvider.get());
    }
}
