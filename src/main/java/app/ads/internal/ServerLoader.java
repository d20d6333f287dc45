package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.util.Preconditions;

/**
 * The renderer stage of an ad request: takes the ad response (ComponentPair) and renders its first
 * ad that a renderer of the request component (rendererSelector, by the ad's renderer names) can
 * take; a response no renderer takes fails with NO_FILL. Its other inputs are only kept.
 */
public final class ServerLoader<AdT> implements AsyncFunction<ComponentPair, AdT> {
    public final ScheduledLoader stageTracker;
    public final ServerClient serverClient;
    public final ProvidedSet loadEventHub;
    public final AdServerRequester adServerRequester;
    public final Object serverSettings;
    public final AdLoaderMap<AdT> rendererSelector;
    public final ListeningExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final RenderQueue renderQueue;

    public ServerLoader(ScheduledLoader stageTracker, ServerClient serverClient, ProvidedSet loadEventHub,
            AdServerRequester adServerRequester, Object serverSettings, AdLoaderMap<AdT> rendererSelector,
            ListeningExecutorService executor, ScheduledExecutorService scheduler, RenderQueue renderQueue) {
        this.stageTracker = stageTracker;
        this.serverClient = serverClient;
        this.loadEventHub = loadEventHub;
        this.adServerRequester = adServerRequester;
        this.serverSettings = serverSettings;
        this.rendererSelector = rendererSelector;
        this.executor = executor;
        this.scheduler = scheduler;
        this.renderQueue = renderQueue;
    }

    @Override
    public final ListenableFuture<AdT> apply(ComponentPair response) {
        for (AdRequest2 ad : response.second.ads) {
            for (String rendererName : ad.tags) {
                AdLoaderSource<AdT> renderer = this.rendererSelector.loaders.get(rendererName);
                if (renderer != null && renderer.canLoad(response, ad)) {
                    return renderer.load(response, ad);
                }
            }
        }
        return Preconditions.immediateFailedFuture(new AdException2(ErrorCode.NO_FILL, "No renderer for the ad response."));
    }
}
