package app.ads.internal;

/** A finished ad load as the preload queue hands it on; the source that loaded it is set on arrival. */
public final class LoadedAd<AdT> {
    public AdSource<AdT> adSource;
}
