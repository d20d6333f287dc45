package app.ads.internal;

/**
 * A request's delayed-banner settings (AdSession2.getSettings()): the request a failure is reported
 * for. While they are unset, TimedFetchFactory serves no ad.
 */
public final class FetchSettings {
    public AdRequestParcel2 buildInfo;
}
