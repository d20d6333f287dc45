package app.ads.internal;

/** A native ad's video media view: the controller whose WebView plays it. */
public final class VideoMediaViewHolder {
    public NativeAdController adLoader;
}
