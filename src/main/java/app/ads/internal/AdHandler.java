package app.ads.internal;

/**
 * The ad source ConditionalFactory takes while its flag is on (the mediation AdapterCreator is its
 * fallback); no class in the tree is one yet.
 */
public interface AdHandler<AdT> extends AdLoaderSource<AdT> {
}
