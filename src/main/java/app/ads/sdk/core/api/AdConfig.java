package app.ads.sdk.core.api;

/** The ad view's config slot (AdViewHolder.adSize); nothing in the tree sets or reads it. */
public final class AdConfig {
}
