package app.ads.sdk.core.api;

/** The ad view's current-size slot (AdViewHolder.currentAdSize); nothing in the tree sets or reads it. */
public final class AdSizeValue {
}
