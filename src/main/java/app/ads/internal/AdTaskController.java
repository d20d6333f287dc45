package app.ads.internal;

/** CombinedProvider's product: the ad with its task host, both kept as given. */
public final class AdTaskController {
    public final AdRequest2 ad;
    public final TaskHost host;

    public AdTaskController(AdRequest2 ad, TaskHost host) {
        this.ad = ad;
        this.host = host;
    }
}
