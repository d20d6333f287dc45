package app.ads.internal;

/**
 * Loads one kind of ad for a parsed ad response: canLoad says whether this source serves the ad,
 * load starts it and gives its future.
 */
public interface AdLoaderSource<AdT> {
    boolean canLoad(ComponentPair adContext, AdRequest2 ad);

    ListenableFuture<AdT> load(ComponentPair adContext, AdRequest2 ad);
}
