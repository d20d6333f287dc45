package app.ads.internal;

/** A delayed banner ad's renderer once loaded; process hands it to the ad. */
public final class Pending {
    public final DelayedBannerAd ad;
    public final AdRenderer renderer;

    public Pending(DelayedBannerAd ad, AdRenderer renderer) {
        this.ad = ad;
        this.renderer = renderer;
    }

    public final void process() {
        ad.renderer = renderer;
    }
}
