package app.ads.internal;

/**
 * The ad source ConditionalFactory takes while its flag is on (the mediation AdapterCreator is its
 * fallback). No class implements it.
 */
public interface AdHandler<AdT> extends AdLoaderSource<AdT> {
}
