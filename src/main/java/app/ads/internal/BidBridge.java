package app.ads.internal;

/**
 * Builds the native ad component of one bid: its request module, native ad module and service
 * bundle in, the component's results out.
 */
public interface BidBridge {
    BidSignals load(AdapterConfig adapterConfig, NativeAdAdapter nativeAdAdapter, ServiceBundle serviceBundle);
}
