package app.ads.internal;

/**
 * The preload queue's loader: service runs a queued load; responseProvider gives the request
 * component the latest load built (its ad source is set on the loaded ad).
 */
public final class PreloadLoader<AdT> {
    public final RequestExecutor3<?, LoadedAd<AdT>> service;
    public final ValueProvider<? extends AdComponentsSource<AdT>> responseProvider;

    public PreloadLoader(RequestExecutor3<?, LoadedAd<AdT>> service, ValueProvider<? extends AdComponentsSource<AdT>> responseProvider) {
        this.service = service;
        this.responseProvider = responseProvider;
    }
}
