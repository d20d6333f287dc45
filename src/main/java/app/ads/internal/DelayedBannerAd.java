package app.ads.internal;

/** A banner ad handed back before its renderer has loaded; the renderer is set once it has. */
public final class DelayedBannerAd {
    public final AdRequest2 request;
    public volatile AdRenderer renderer;

    public DelayedBannerAd(AdRequest2 request) {
        this.request = request;
    }
}
