package app.ads.internal;

import java.util.Map;

/**
 * The request component's network loaders by route name ("Network": the ad request stage,
 * AdRequestLoaderImpl), with the executor and the render listeners of the route, kept as given.
 */
public final class NetworkRoute {
    public final Map<String, ValueProvider<AdRequestLoaderImpl>> loaders;
    public final ListeningExecutorService executor;
    public final RenderListenerGroup listeners;

    public NetworkRoute(Map<String, ValueProvider<AdRequestLoaderImpl>> loaders, ListeningExecutorService executor,
            RenderListenerGroup listeners) {
        this.loaders = loaders;
        this.executor = executor;
        this.listeners = listeners;
    }
}
