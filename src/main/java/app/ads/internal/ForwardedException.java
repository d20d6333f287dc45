/*
 * Wraps a throwable in a WrappedException subtype without adding behavior.
 */
package app.ads.internal;

public final class ForwardedException extends WrappedException {
    public ForwardedException(Throwable th) {
        super(th);
    }
}
