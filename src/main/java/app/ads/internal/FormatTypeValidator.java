/*
 * Accepts an int when it names an AdFormats.Format, using a switch in place of a lookup table. A
 * shared instance is exposed as INSTANCE.
 */
package app.ads.internal;

public final class FormatTypeValidator implements StateValidator {
    public static final StateValidator INSTANCE = new FormatTypeValidator();

    @Override
    public final boolean isValid(int state) {
        // The chosen constant is used only for the null check at the end and is never returned.
        AdFormats.Format format = null;
        // Only 0 through 10 map to a format. For example, 9 becomes REWARD_BASED_VIDEO_AD and the
        // result is true, while -1 or 11 leaves format null and the result is false.
        switch (state) {
            case 0:
                format = AdFormats.Format.AD_FORMAT_TYPE_UNSPECIFIED;
                break;
            case 1:
                format = AdFormats.Format.BANNER;
                break;
            case 2:
                format = AdFormats.Format.INTERSTITIAL;
                break;
            case 3:
                format = AdFormats.Format.NATIVE_EXPRESS;
                break;
            case 4:
                format = AdFormats.Format.NATIVE_CONTENT;
                break;
            case 5:
                format = AdFormats.Format.NATIVE_APP_INSTALL;
                break;
            case 6:
                format = AdFormats.Format.NATIVE_CUSTOM_TEMPLATE;
                break;
            case 7:
                format = AdFormats.Format.DFP_BANNER;
                break;
            case 8:
                format = AdFormats.Format.DFP_INTERSTITIAL;
                break;
            case 9:
                format = AdFormats.Format.REWARD_BASED_VIDEO_AD;
                break;
            case 10:
                format = AdFormats.Format.BANNER_SEARCH_ADS;
                break;

        }
        return format != null;
    }
}
