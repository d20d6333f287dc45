/*
 * Future completed from a fallback: the constructor hands the input future, the exception type and
 * the function to FutureFallbackBase, doFallback applies that function to the caught cause, and
 * setResult completes this future with a value.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FallbackFuture<V, X extends Throwable> extends FutureFallbackBase {
    public FallbackFuture(ListenableFuture<? extends V> input, Class<X> tClazz, Transformer<? super X, ? extends V> function) {
        super(input, tClazz, function);
    }

    @Override
    @NullableDecl
    public final Object doFallback(Object function, Throwable cause) throws Exception {
        return ((Transformer) function).apply(cause);
    }

    @Override
    public final void setResult(@NullableDecl Object value) {
        set(value);
    }
}
