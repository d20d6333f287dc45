package app.ads.internal;

/**
 * A finished ad load as the preload queue hands it on (AdLoadHandler's RendererSource); the source that
 * loaded it is set on arrival.
 */
public class LoadedAd<AdT> {
    public AdSource<AdT> adSource;
}
