package app.ads.internal;

/**
 * Provides a BundleRequestHandler.
 */
public final class BundleRequestHandlerProvider implements ComponentFactory {
    public final ValueProvider<AdResponseFactory> adResponseFactoryProvider;
    public final ValueProvider<AdTypeInfo.AdType> adTypeProvider;
    public final ValueProvider<ListenerRegistry> settingsProvider;

    public BundleRequestHandlerProvider(ValueProvider<AdResponseFactory> adResponseFactoryProvider,
                      ValueProvider<AdTypeInfo.AdType> adTypeProvider,
                      ValueProvider<ListenerRegistry> settingsProvider) {
        this.adResponseFactoryProvider = adResponseFactoryProvider;
        this.adTypeProvider = adTypeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        AdResponseFactory adResponse = adResponseFactoryProvider.get();
        AdTypeInfo.AdType adType = adTypeProvider.get();
        ListenerRegistry settings = settingsProvider.get();
        return new BundleRequestHandler(adResponse, adType, settings);
    }
}
