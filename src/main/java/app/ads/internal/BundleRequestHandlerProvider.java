package app.ads.internal;

/**
 * Provides a BundleRequestHandler.
 */
public final class BundleRequestHandlerProvider implements ComponentFactory {
    public final ComponentProvider<AdResponseFactory> adResponseFactoryProvider;
    public final ComponentProvider<AdTypeInfo.AdType> adTypeProvider;
    public final ComponentProvider<ListenerRegistry> settingsProvider;

    public BundleRequestHandlerProvider(ComponentProvider<AdResponseFactory> adResponseFactoryProvider,
                      ComponentProvider<AdTypeInfo.AdType> adTypeProvider,
                      ComponentProvider<ListenerRegistry> settingsProvider) {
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
