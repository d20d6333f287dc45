/*
 * The asynchronous form of FutureTransforms: transform applies the AsyncFunction to the input
 * value and gets a future back, and setResult ties this future to that one through setFuture, so
 * the result arrives only when the inner future completes.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * A FutureTransforms whose function returns a future: this future completes as that one does.
 */
public final class TransformFuture<I, O> extends FutureTransforms<I, O> {
    public TransformFuture(ListenableFuture<? extends I> inputFuture,
            AsyncFunction<? super I, ? extends O> function) {
        super(inputFuture, function);
    }

    @Override
    public final Object transform(Object function, Object input) throws Exception {
        ListenableFuture output = ((AsyncFunction) function).apply(input);
        // A null return is rejected with a message naming the function, because setResult needs a
        // future to follow; a function meaning null must return a completed future holding null.
        Preconditions.checkNonNullResult(output, "AsyncFunction.apply returned null instead of a "
                + "Future. Did you mean to return immediateFuture(null)? %s", function);
        return output;
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
