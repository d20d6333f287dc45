package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullOnExceptionFunction implements Transformer {
    // Maps any exception to a null result.
    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // null passes. A non-null argument that is not an Exception throws ClassCastException.
        Exception exception = (Exception) obj;
        return null;
    }
}
