/*
 * Builds a new AppOpenAdWrapper on every get from the current values of the name, NativeAdEngine
 * and NativeAdData providers.
 */
package app.ads.internal;

public final class ResultProvider implements ValueProvider {
    public final ValueProvider<String> nameProvider;
    public final ValueProvider<NativeAdEngine> adLoaderProvider;
    public final ValueProvider<NativeAdData> adControllerProvider;

    public ResultProvider(ValueProvider<String> nameProvider, ValueProvider<NativeAdEngine> adLoaderProvider, ValueProvider<NativeAdData> adControllerProvider) {
        this.nameProvider = nameProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adControllerProvider = adControllerProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get runs once per call, in the order name, loader, controller, and
        // nothing is cached here, so the providers decide whether instances are shared.
        return new AppOpenAdWrapper(this.nameProvider.get(), this.adLoaderProvider.get(), this.adControllerProvider.get());
    }
}
