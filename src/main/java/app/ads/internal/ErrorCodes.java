package app.ads.internal;

/** The video error codes of the ad reports (DefaultStateValidator checks a wire number against them). */
public final class ErrorCodes {
    public enum Code {
        VIDEO_ERROR_CODE_UNSPECIFIED(0),
        OPENGL_RENDERING_FAILED(1),
        CACHE_LOAD_FAILED(2),
        ANDROID_TARGET_API_TOO_LOW(3);

        public final int number;

        Code(int number) {
            this.number = number;
        }
    }
}
