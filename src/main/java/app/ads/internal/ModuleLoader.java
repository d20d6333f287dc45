package app.ads.internal;

import java.util.List;

/**
 * A native request's loaded result as its renderer registry (ModuleCreatorRegistry) hands it: an ad
 * of the fallback (banner-format) registry, one native ad, or the futures of several native ads.
 */
public final class ModuleLoader {
    public final ModuleSource bannerAd;
    public final NativeAdData nativeAd;
    public final List<ListenableFuture<NativeAdData>> nativeAds;

    public ModuleLoader(ModuleSource bannerAd) {
        this(bannerAd, null, null);
    }

    public ModuleLoader(NativeAdData nativeAd) {
        this(null, nativeAd, null);
    }

    public ModuleLoader(List<ListenableFuture<NativeAdData>> nativeAds) {
        this(null, null, nativeAds);
    }

    private ModuleLoader(ModuleSource bannerAd, NativeAdData nativeAd, List<ListenableFuture<NativeAdData>> nativeAds) {
        this.bannerAd = bannerAd;
        this.nativeAd = nativeAd;
        this.nativeAds = nativeAds;
    }
}
