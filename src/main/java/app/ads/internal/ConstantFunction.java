/*
 * AsyncFunction that ignores its input and returns the same future passed to the constructor on
 * every call.
 */
package app.ads.internal;


public final class ConstantFunction implements AsyncFunction {
    public final ListenableFuture result;

    public ConstantFunction(final ListenableFuture input) {
        super();
        this.result = input;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
                return this.result;
    }
}
