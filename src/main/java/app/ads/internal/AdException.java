package app.ads.internal;

/** A failure of a mediation adapter or ad loader, wrapping what the adapter threw. */
public final class AdException extends Exception {
    public AdException(Throwable cause) {
        super(cause);
    }
}
