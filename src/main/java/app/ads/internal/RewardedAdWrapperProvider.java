/*
 * Builds a new RewardedAdWrapper on every get() by asking its three providers again, so no wrapper
 * is kept here and two calls give two separate objects.
 */
package app.ads.internal;

/** Builds the engine's RewardedAdWrapper (RenderComponent's rewarded wrapper provider). */
public final class RewardedAdWrapperProvider implements Factory<RewardedAdWrapper> {
    public final ValueProvider<String> nameProvider;
    public final ValueProvider<NativeAdEngine> engineProvider;
    public final ValueProvider<NativeAdData> assetsProvider;

    public RewardedAdWrapperProvider(ValueProvider<String> nameProvider, ValueProvider<NativeAdEngine> engineProvider, ValueProvider<NativeAdData> assetsProvider) {
        this.nameProvider = nameProvider;
        this.engineProvider = engineProvider;
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final RewardedAdWrapper get() {
        // Java evaluates the arguments left to right, so the providers are asked in the order
        // name, engine, assets.
        return new RewardedAdWrapper(nameProvider.get(), engineProvider.get(), assetsProvider.get());
    }
}
