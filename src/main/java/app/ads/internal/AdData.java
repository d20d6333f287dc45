package app.ads.internal;

/** The ad data a native ad host hands out (NativeAdHost.getAdData); no caller reads a member of it. */
public interface AdData {
}
