/*
 * Runs a Callable on behalf of a CallableTaskFuture and routes the outcome back into that future.
 * compute invokes the callable, and finish, which receives either a result or an error, clears the
 * future's pendingTask and then completes the future. The constructor stores the same future in
 * both parentFuture and future.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask<V> extends AbstractFutureBase {
    public final Callable callable;

    public final Executor executor;
    public final CallableTaskFuture parentFuture;
    public final CallableTaskFuture future;

    public CallableFutureTask(CallableTaskFuture parent, Callable callable, Executor executor) {
        this.parentFuture = parent;
        this.future = parent;

        // throws NullPointerException on a missing argument
        if (executor == null) {
            throw null;
        }
        this.executor = executor;
        if (callable == null) {
            throw null;
        }
        this.callable = callable;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final void finish(Object result, Throwable error) {
        this.future.pendingTask = null;
        if (error != null) {
            // An ExecutionException is unwrapped so the future fails with its underlying cause,
            // while a CancellationException cancels the future with cancel(false), which requests
            // no interrupt.
            if (error instanceof ExecutionException) {
                this.future.setException(error.getCause());
            } else if (error instanceof CancellationException) {
                this.future.cancel(false);
            } else {
                this.future.setException(error);
            }
        } else {
            // A null error counts as success, even when result itself is null.
            this.parentFuture.set(result);
        }

    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String toPendingString() {
        return this.callable.toString();
    }
}
