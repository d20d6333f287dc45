package app.ads.internal;

/**
 * Groups the request, listener and factory needed to load one ad type.
 */
public final class AdLoaderComponents<AdT extends ViewAdBase> {
    public final ResolveRequest adConfig;
    public final LoadListener listener;
    public final AdFactory<AdT> adFactory;

    public AdLoaderComponents(ResolveRequest adConfig, LoadListener listener, AdFactory<AdT> adFactory) {
        this.adConfig = adConfig;
        this.listener = listener;
        this.adFactory = adFactory;
    }
}
