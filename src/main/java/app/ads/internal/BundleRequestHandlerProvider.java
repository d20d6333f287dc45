/*
 * Factory that builds a new BundleRequestHandler on every get call. It takes its
 * AdResponseFactory, AdModule.Builder and ListenerRegistry from three providers fixed at
 * construction.
 */
package app.ads.internal;

/**
 * Provides a BundleRequestHandler.
 */
public final class BundleRequestHandlerProvider implements Factory {
    public final ValueProvider<AdResponseFactory> adResponseFactoryProvider;
    public final ValueProvider<AdModule.Builder> adTypeProvider;
    public final ValueProvider<ListenerRegistry> settingsProvider;

    public BundleRequestHandlerProvider(ValueProvider<AdResponseFactory> adResponseFactoryProvider,
                      ValueProvider<AdModule.Builder> adTypeProvider,
                      ValueProvider<ListenerRegistry> settingsProvider) {
        this.adResponseFactoryProvider = adResponseFactoryProvider;
        this.adTypeProvider = adTypeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, so whether two handlers share a dependency
        // depends only on what these providers return.
        AdResponseFactory adResponse = adResponseFactoryProvider.get();
        AdModule.Builder adType = adTypeProvider.get();
        ListenerRegistry settings = settingsProvider.get();
        // The constructor receives the values in provider order: response factory, builder, then
        // registry.
        return new BundleRequestHandler(adResponse, adType, settings);
    }
}
