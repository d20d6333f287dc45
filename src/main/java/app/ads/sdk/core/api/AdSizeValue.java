package app.ads.sdk.core.api;

/** The ad view's current size (AdViewHolder.currentAdSize); it holds nothing. */
public final class AdSizeValue {
}
