/*
 * Accepts only the integer codes that match a PlatformInfo.Platform constant.
 */
package app.ads.internal;

public final class PlatformValidator implements StateValidator {
    public static final StateValidator INSTANCE = new PlatformValidator();

    @Override
    public final boolean isValid(int i) {
        PlatformInfo.Platform platform;
        // Codes 0, 1 and 2 are valid. Any other value, such as 3 or -1, maps to null and gives
        // false.
        switch (i) {
            case 0:
                platform = PlatformInfo.Platform.PLATFORM_UNSPECIFIED;
                break;
            case 1:
                platform = PlatformInfo.Platform.IOS;
                break;
            case 2:
                platform = PlatformInfo.Platform.ANDROID;
                break;
            default:
                platform = null;
                break;
        }
        return platform != null;
    }
}
