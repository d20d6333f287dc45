package app.ads.internal;

import java.util.Map;

/** The ad renderers by name, from which a response's renderer is chosen (AdLoaderFactory3 builds it). */
public final class AdLoaderMap<AdT> {
    public final Map<String, AdLoaderSource<AdT>> loaders;

    public AdLoaderMap(Map<String, AdLoaderSource<AdT>> loaders) {
        this.loaders = loaders;
    }
}
