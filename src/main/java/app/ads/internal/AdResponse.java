package app.ads.internal;

/** The first-party creative of an ad (AdRequest2.adResponse): its data, none when the ad has no creative. */
public final class AdResponse {
    public String data;
}
