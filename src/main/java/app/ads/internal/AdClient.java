package app.ads.internal;

import android.content.Context;

/**
 * A native ad engine format wrapper that ClientFactory3 builds (like BannerAdWrapper, with the ad
 * cache in the third slot); which binder format it serves is not told by the tree: it holds its inputs.
 */
public class AdClient {
    public final Context context;
    public final NativeAdData assets;
    public final CacheStore cacheStore;
    public final NativeAdEngine engine;

    public AdClient(Context context, NativeAdData assets, CacheStore cacheStore, NativeAdEngine engine) {
        this.context = context;
        this.assets = assets;
        this.cacheStore = cacheStore;
        this.engine = engine;
    }
}
