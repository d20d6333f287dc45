package app.ads.internal;

/**
 * One of the native ad engine's format wrappers (RenderComponent's nativeWrapper): the engine and the ad's assets. It holds its inputs.
 */
public final class NativeFormatWrapper {
    public final NativeAdEngine engine;
    public final NativeAdData assets;

    public NativeFormatWrapper(NativeAdEngine engine, NativeAdData assets) {
        this.engine = engine;
        this.assets = assets;
    }
}
