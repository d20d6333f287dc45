package app.ads.internal;

/**
 * One of the native ad engine's format wrappers (RenderComponent's interstitialWrapper): the ad's name, the engine and the ad's assets. It holds its inputs.
 */
public final class InterstitialAdWrapper {
    public final String name;
    public final NativeAdEngine engine;
    public final NativeAdData assets;

    public InterstitialAdWrapper(String name, NativeAdEngine engine, NativeAdData assets) {
        this.name = name;
        this.engine = engine;
        this.assets = assets;
    }
}
