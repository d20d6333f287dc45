package app.ads.internal;

import android.content.Context;

/**
 * One of the native ad engine's format wrappers (RenderComponent's bannerWrapper): the context, the ad's assets, the render task runner and the engine. It holds its inputs.
 */
public final class BannerAdWrapper {
    public final Context context;
    public final NativeAdData assets;
    public final RenderTaskRunner renderTask;
    public final NativeAdEngine engine;

    public BannerAdWrapper(Context context, NativeAdData assets, RenderTaskRunner renderTask, NativeAdEngine engine) {
        this.context = context;
        this.assets = assets;
        this.renderTask = renderTask;
        this.engine = engine;
    }
}
