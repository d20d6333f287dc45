/*
 * An unchecked exception that wraps a cause, which may be null.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(@NullableDecl Throwable cause) {
        super(cause);
    }
}
