package app.ads.internal;

/**
 * One of the native ad engine's format wrappers (RenderComponent's nativeWrapper; the listed NativeAdWrapper is the app-side wrapper of a remote ad, another class): the engine and the ad's assets. Which binder ad format it serves (AppOpenAdWrapper is the one written out) is not told by the tree: it holds its inputs.
 */
public final class NativeFormatWrapper {
    public final NativeAdEngine engine;
    public final NativeAdData assets;

    public NativeFormatWrapper(NativeAdEngine engine, NativeAdData assets) {
        this.engine = engine;
        this.assets = assets;
    }
}
