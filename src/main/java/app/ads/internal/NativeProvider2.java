/*
 * Combines the native ad engine and the ad's assets into a new NativeFormatWrapper, fetching each
 * from its provider on every get(). Nothing is cached, so repeated calls give distinct wrappers.
 */
package app.ads.internal;

/** Builds the engine's NativeFormatWrapper. */
public final class NativeProvider2 implements Factory<NativeFormatWrapper> {
    public final ValueProvider<NativeAdEngine> engineProvider;
    public final ValueProvider<NativeAdData> assetsProvider;

    public NativeProvider2(ValueProvider<NativeAdEngine> engineProvider, ValueProvider<NativeAdData> assetsProvider) {
        this.engineProvider = engineProvider;
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final NativeFormatWrapper get() {
        return new NativeFormatWrapper(engineProvider.get(), assetsProvider.get());
    }
}
