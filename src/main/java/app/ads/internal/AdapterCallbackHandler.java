package app.ads.internal;

/**
 * What AdapterAdLoader.render keeps on the adapter's listener while the adapter initializes: once
 * it reports success, a LoadRunnable loads the ad with these values.
 */
public final class AdapterCallbackHandler {
    public final AdapterAdLoader adapterAdLoader;
    public final ComponentPair params;
    public final AdRequest2 adRequest;
    public final ListenerBinding binding;

    public AdapterCallbackHandler(AdapterAdLoader adapterAdLoader, ComponentPair params, AdRequest2 adRequest, ListenerBinding binding) {
        this.adapterAdLoader = adapterAdLoader;
        this.params = params;
        this.adRequest = adRequest;
        this.binding = binding;
    }
}
