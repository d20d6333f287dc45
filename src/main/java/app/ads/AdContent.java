package app.ads;

/**
 * The native ad an adapter's mapper carries (AdViewState / NativeAdViewHolder .nativeAd); its
 * holders read nothing from it yet.
 */
public class AdContent {
}
