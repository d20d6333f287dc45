package app.ads.internal;

/** The source of the ad id that ErrorMapper2 writes (as "ms") when the signal fails. */
public final class AdIdHolder {
    public final String adId;

    public AdIdHolder(String adId) {
        this.adId = adId;
    }
}
