package app.ads.internal;

import android.content.Context;

/**
 * A native ad engine format wrapper that ClientFactory3 builds (like BannerAdWrapper, with the ad
 * cache in the third slot); it keeps none of its inputs.
 */
public class AdClient {

    public AdClient(Context context, NativeAdData assets, CacheStore cacheStore, NativeAdEngine engine) {
    }
}
