package app.ads.internal;

import java.util.Map;

/**
 * The ad renderers by name, from which a response's renderer is chosen (AdLoaderFactory3 builds it);
 * as an AdLoaderFactory2 it is the registry that gives a renderer by name.
 */
public final class AdLoaderMap<AdT> implements AdLoaderFactory2<AdT> {
    public final Map<String, AdLoaderSource<AdT>> loaders;

    public AdLoaderMap(Map<String, AdLoaderSource<AdT>> loaders) {
        this.loaders = loaders;
    }

    /** The renderer named id (null when there is none); the ad type is not read. */
    @Override
    public final AdLoaderSource<AdT> createLoader(int type, String id) {
        return loaders.get(id);
    }
}
