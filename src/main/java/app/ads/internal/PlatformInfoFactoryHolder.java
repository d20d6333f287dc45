package app.ads.internal;

/** The shared banner format name provider AdComponent's request config (AdDataProvider) takes. */
public final class PlatformInfoFactoryHolder {
    public static final BannerNameProvider INSTANCE = new BannerNameProvider();
}
