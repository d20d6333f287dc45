package app.ads.internal;

/** Ad format constants: the ad format type enum (FormatTypeValidator), and VALUES, an enum R8 unboxed to the ints 1..3 (OrdinalMap2's switch table). */
public final class AdFormats {
    public static final int[] VALUES = {1, 2, 3};

    public enum Format {
        AD_FORMAT_TYPE_UNSPECIFIED,
        BANNER,
        INTERSTITIAL,
        NATIVE_EXPRESS,
        NATIVE_CONTENT,
        NATIVE_APP_INSTALL,
        NATIVE_CUSTOM_TEMPLATE,
        DFP_BANNER,
        DFP_INTERSTITIAL,
        REWARD_BASED_VIDEO_AD,
        BANNER_SEARCH_ADS
    }
}
