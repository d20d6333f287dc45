package app.ads.internal;

/**
 * Checked exception that keeps the message and cause exactly as given.
 */
public final class WrappedException2 extends Exception {
    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
