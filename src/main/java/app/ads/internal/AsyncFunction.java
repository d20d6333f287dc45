/*
 * Maps an input, which may be null, to a future of the output; apply may throw.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(@NullableDecl I input) throws Exception;
}
