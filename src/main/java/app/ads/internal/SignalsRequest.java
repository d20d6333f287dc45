package app.ads.internal;

/** A signals request as PrefetchCallable reads it: its ad format, request options and ad size. */
public final class SignalsRequest {
    public final String adFormat;
    public final AdRequestParcel2 options;
    public final AdListener2 adSize;

    public SignalsRequest(String adFormat, AdRequestParcel2 options, AdListener2 adSize) {
        this.adFormat = adFormat;
        this.options = options;
        this.adSize = adSize;
    }
}
