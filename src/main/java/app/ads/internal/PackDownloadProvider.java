package app.ads.internal;

/** The attribution info (IAttributionInfo) of a native ad, as NativeAdWrapper2 finds it. */
public final class PackDownloadProvider {
    public final ISignalService attributionInfo;

    public PackDownloadProvider(ISignalService attributionInfo) {
        this.attributionInfo = attributionInfo;
    }
}
