package app.ads.internal;

/** Thrown when click signals cannot be added to a URL. */
public final class SignalEncodingException extends Exception {
    public SignalEncodingException(String message) {
        super(message);
    }
}
