package app.ads.internal;

/**
 * The interstitial request component as its mediation renderer sees it (AdRequestHandler): builds the
 * per-ad component from the adapter's config and ad module.
 */
public interface AdRequestPipeline {
    LoadedAdapter loadAd(AdapterConfig config, DependencyFactory3 module);
}
