/*
 * Immutable bundle grouping a request resolver, a callback and a timed entry typed to the ad
 * class, so they travel together.
 */
package app.ads.internal;

public final class AdLoaderComponents<AdT extends ViewAdBase> {
    public final ResolveRequest adConfig;
    public final Callback2 listener;
    public final TimedEntry<AdT> adFactory;

    public AdLoaderComponents(ResolveRequest adConfig, Callback2 listener, TimedEntry<AdT> adFactory) {
        this.adConfig = adConfig;
        this.listener = listener;
        this.adFactory = adFactory;
    }
}
