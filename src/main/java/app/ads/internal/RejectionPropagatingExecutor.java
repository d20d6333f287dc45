package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Hands tasks to an executor; when it rejects one, the future that task would complete fails with
 * the rejection.
 */
public final class RejectionPropagatingExecutor implements Executor {
    private final Executor delegate;
    private final AbstractFuture<?> future;

    public RejectionPropagatingExecutor(Executor delegate, AbstractFuture<?> future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
