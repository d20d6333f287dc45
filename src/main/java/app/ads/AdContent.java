package app.ads;

import app.ads.internal.VideoController;

/**
 * The native ad an adapter's mapper carries (AdViewState / NativeAdViewHolder .nativeAd).
 */
public class AdContent {
    /** The ad's video controller (NativeAdDelegate2 hands it on); null for an ad without video. */
    public VideoController getVideoController() {
        return null;
    }
}
