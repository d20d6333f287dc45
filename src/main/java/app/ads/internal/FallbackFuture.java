package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FallbackFuture<V, X extends Throwable> extends FutureFallbackBase {
    public FallbackFuture(ListenableFuture<? extends V> input, Class<X> tClazz, Function<? super X, ? extends V> function) {
        super(input, tClazz, function);
    }

    @Override
    @NullableDecl
    public final Object fallback(Object function, Throwable cause) throws Exception {
        // Applies the function to the caught cause. Anything apply throws propagates to the
        // caller.
        return ((Function) function).apply(cause);
    }

    @Override
    public final void setResult(@NullableDecl Object value) {
        set(value);
    }
}
