/*
 * Stores the incoming ad into the held RendererSource and returns that same holder, so each call
 * overwrites its ad.
 */
package app.ads.internal;

public final class AdHolderSetter implements Transformer {
    public final RendererSource adHolder;

    public AdHolderSetter(RendererSource adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object apply(Object baseAd) {
        RendererSource baseAdRef = adHolder;
        // Any input that is not a ViewAdBase throws ClassCastException.
        baseAdRef.ad = (ViewAdBase) baseAd;
        return baseAdRef;
    }
}
