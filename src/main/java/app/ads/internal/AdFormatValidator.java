/*
 * Checks whether an integer code maps to one of the EventRegistry.Format constants, and serves as
 * the shared StateValidator held in INSTANCE. The switch turns each code into a format, and a code
 * is valid exactly when that lookup gives a non-null format.
 */
package app.ads.internal;

public final class AdFormatValidator implements StateValidator {
    public static final StateValidator INSTANCE = new AdFormatValidator();

    @Override
    public final boolean isValid(int i) {
        boolean valid;
        EventRegistry.Format format;
        // Codes 0 through 10 each map to a format, so these eleven values are accepted; for
        // example 7 resolves to REWARD_BASED_VIDEO_AD and returns true.
        switch (i) {
            case 0:
                format = EventRegistry.Format.AD_INITIATER_UNSPECIFIED;
                break;
            case 1:
                format = EventRegistry.Format.BANNER;
                break;
            case 2:
                format = EventRegistry.Format.DFP_BANNER;
                break;
            case 3:
                format = EventRegistry.Format.INTERSTITIAL;
                break;
            case 4:
                format = EventRegistry.Format.DFP_INTERSTITIAL;
                break;
            case 5:
                format = EventRegistry.Format.NATIVE_EXPRESS;
                break;
            case 6:
                format = EventRegistry.Format.AD_LOADER;
                break;
            case 7:
                format = EventRegistry.Format.REWARD_BASED_VIDEO_AD;
                break;
            case 8:
                format = EventRegistry.Format.BANNER_SEARCH_ADS;
                break;
            case 9:
                format = EventRegistry.Format.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                break;
            case 10:
                format = EventRegistry.Format.APP_OPEN;
                break;
            // Any other code, such as -1 or 11, leaves format null and is reported invalid.
            default:
                format = null;
                break;
        }
        if (format != null) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }
}
