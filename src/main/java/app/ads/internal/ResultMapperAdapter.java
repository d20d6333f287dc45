/*
 * Adapts a synchronous ThrowingTransform to an AsyncFunction. It runs the transform at once and
 * wraps the result with Preconditions.immediateFuture.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ResultMapperAdapter implements AsyncFunction {

    public final ThrowingTransform impl;

    public ResultMapperAdapter(ThrowingTransform transform) {
        this.impl = transform;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        // An exception thrown by the transform propagates out of apply rather than being carried
        // inside the returned future.
        Object result = this.impl.apply(obj);
        return Preconditions.immediateFuture(result);
    }
}
