package app.ads.sdk.core.api;

/** An ad's config, as the ad view (AdViewHolder.adSize) and the rewarded ad's component keep it; it holds nothing. */
public final class AdConfig {
}
