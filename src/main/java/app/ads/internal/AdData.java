package app.ads.internal;

/** The ad data a native ad host hands out (NativeAdHost.getAdData); declares no members. */
public interface AdData {
}
