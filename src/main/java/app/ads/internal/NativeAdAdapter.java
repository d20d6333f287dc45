package app.ads.internal;

/**
 * The native ad module of a native ad component: the native ad it renders. A native ad has no
 * banner view, web view or size of its own here.
 */
public final class NativeAdAdapter extends ViewHolder {
    public final NativeAdData nativeAd;

    public NativeAdAdapter(NativeAdData nativeAd) {
        super(null, null, null, null);
        this.nativeAd = nativeAd;
    }
}
