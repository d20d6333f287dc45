package app.ads.internal;

/**
 * The interstitial request component as its RTB renderer sees it (AdLoaderAdapter): builds the
 * per-ad component from the adapter's config and ad module.
 */
public interface LoaderFactory {
    LoadOperation load(AdapterConfig config, DependencyFactory3 module);
}
