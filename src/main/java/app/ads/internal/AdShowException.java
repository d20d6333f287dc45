package app.ads.internal;

/** An ad could not be shown. */
public class AdShowException extends Exception {
    public AdShowException(String message) {
        super(message);
    }

    public AdShowException(Throwable cause) {
        super(cause);
    }
}
