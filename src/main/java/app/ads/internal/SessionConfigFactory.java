/*
 * Builds a new AppOpenAdWrapper on each get call from the id string, NativeAdEngine and
 * NativeAdData supplied by its three providers.
 */
package app.ads.internal;

public final class SessionConfigFactory implements ValueProvider {
    public final ValueProvider<String> idProvider;
    public final ValueProvider<NativeAdEngine> configProvider;
    public final ValueProvider<NativeAdData> settingsProvider;

    public SessionConfigFactory(ValueProvider<String> idProvider, ValueProvider<NativeAdEngine> configProvider, ValueProvider<NativeAdData> settingsProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read once per call, in the order id, config, settings. Nothing is
        // cached, so repeated calls give distinct wrapper objects.
        return new AppOpenAdWrapper(this.idProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }
}
