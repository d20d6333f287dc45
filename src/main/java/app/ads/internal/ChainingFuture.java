/*
 * Fluent future that chains transformations, fallbacks and timeouts. Each chaining method builds a
 * derived future bound to this one and registers it as a listener, so it runs when this future
 * completes. wrap adapts any ListenableFuture into this type without wrapping twice.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import app.ads.util.Preconditions;

public class ChainingFuture<V> extends AbstractFuture<V> {
    public static <V> ChainingFuture<V> wrap(ListenableFuture<V> listenableFuture) {
        // An existing ChainingFuture is returned as is; anything else is wrapped in a
        // ForwardingFuture3 that delegates to it.
        return listenableFuture instanceof ChainingFuture ? (ChainingFuture) listenableFuture : new ForwardingFuture3<>(listenableFuture);
    }

    public final ChainingFuture transform(Transformer transformer, Executor executor) {
        TransformingFuture transformingFuture = new TransformingFuture<>(this, transformer);
        Objects.requireNonNull(executor);
        // Non-direct executors are wrapped in a RejectionPropagatingExecutor tied to the derived
        // future, while DirectExecutor.INSTANCE is used unwrapped and runs the step on the
        // completing thread. A null executor throws NullPointerException before any listener is
        // added.
        addListener(transformingFuture, executor != DirectExecutor.INSTANCE ? new RejectionPropagatingExecutor(executor, transformingFuture) : executor);
        return transformingFuture;
    }

    public final ChainingFuture catching(Class cls, Transformer transformer, Executor executor) {
        FallbackFuture catchingFuture = new FallbackFuture<>(this, cls, transformer);
        Objects.requireNonNull(executor);
        addListener(catchingFuture, executor != DirectExecutor.INSTANCE ? new RejectionPropagatingExecutor(executor, catchingFuture) : executor);
        return catchingFuture;
    }

    public final ChainingFuture catchingAsync(Class cls, AsyncFunction asyncFunction, Executor executor) {
        ExceptionFallbackFuture exceptionFallbackFuture = new ExceptionFallbackFuture<>(this, cls, asyncFunction);
        Objects.requireNonNull(executor);
        addListener(exceptionFallbackFuture, executor != DirectExecutor.INSTANCE ? new RejectionPropagatingExecutor(executor, exceptionFallbackFuture) : executor);
        return exceptionFallbackFuture;
    }

    public final ChainingFuture transformAsync(AsyncFunction asyncFunction, Executor executor) {
        Objects.requireNonNull(executor);
        TransformFuture transformFuture = new TransformFuture<>(this, asyncFunction);
        addListener(transformFuture, executor != DirectExecutor.INSTANCE ? new RejectionPropagatingExecutor(executor, transformFuture) : executor);
        return transformFuture;
    }

    public final ChainingFuture withTimeout(long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        // The helper's result is cast back, so it must return a ChainingFuture for this call to
        // succeed.
        return (ChainingFuture) Preconditions.withTimeoutFuture(this, j, timeUnit, scheduledExecutorService);
    }
}
