package app.ads.internal;

/**
 * The platform part of a signals message: its enum (PlatformValidator, the enum's verifier, gives
 * the constants and their wire numbers).
 */
public final class PlatformInfo {
    /** Protobuf enum of the platform a signal comes from. */
    public enum Platform {
        PLATFORM_UNSPECIFIED(0),
        IOS(1),
        ANDROID(2);

        public final int number;

        Platform(int number) {
            this.number = number;
        }
    }
}
