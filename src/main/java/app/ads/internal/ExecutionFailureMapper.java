/*
 * Unwraps an ExecutionException into an already failed future that carries its cause.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new ExecutionFailureMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        // Input other than an ExecutionException throws ClassCastException.
        return Preconditions.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
