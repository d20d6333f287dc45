/*
 * Holds a MarkerInterface request with an AdLoadQueue of the same ad type, both in final fields.
 */
package app.ads.internal;

public final class LoaderPair<AdT extends ViewAdBase> {
    public final MarkerInterface request;
    public final AdLoadQueue<AdT> loader;

    public LoaderPair(MarkerInterface request, AdLoadQueue<AdT> loader) {
        this.request = request;
        this.loader = loader;
    }
}
