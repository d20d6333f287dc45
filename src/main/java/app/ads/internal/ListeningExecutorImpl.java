/*
 * Adapts a plain Executor into an ExecutorService whose submitted tasks come back as
 * ListenableFutures. Tasks run through delegate.execute. Lifecycle calls go to an owning
 * ExecutorService: the one passed in, or else the delegate itself when it is one.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A ListeningExecutorService that runs its tasks on the given executor. Shutdown goes to the
 * service that owns that executor; without one, the executor is never shut down.
 */
public final class ListeningExecutorImpl extends AbstractExecutorService implements ListeningExecutorService {
    private final Executor delegate;
    private final ExecutorService owner;

    public ListeningExecutorImpl(Executor delegate, ExecutorService owner) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
        // Example: (pool, null) uses the pool as owner. (Runnable::run, null) leaves owner null,
        // so shutdown and shutdownNow throw UnsupportedOperationException, and isShutdown,
        // isTerminated and awaitTermination return false at once.
        this.owner = owner != null ? owner
                : delegate instanceof ExecutorService ? (ExecutorService) delegate : null;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // AbstractExecutorService.submit builds its task through newTaskFor, runs it with execute
        // and returns it. Returning a TaskFuture here is what submitCallable and submitRunnable
        // rely on when they cast submit's result.
        return new TaskFuture<>(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable turns the runnable into a Callable that returns value once run, so
        // both kinds of task share one future type.
        return new TaskFuture<>(java.util.concurrent.Executors.callable(runnable, value));
    }

    @Override
    public <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
        return (ListenableFuture<T>) submit(callable);
    }

    @Override
    public ListenableFuture<?> submitRunnable(Runnable runnable) {
        return (ListenableFuture<?>) submit(runnable);
    }

    @Override
    public void shutdown() {
        if (owner == null) {
            throw new UnsupportedOperationException();
        }
        owner.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        if (owner == null) {
            throw new UnsupportedOperationException();
        }
        return owner.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return owner != null && owner.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return owner != null && owner.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return owner != null && owner.awaitTermination(timeout, unit);
    }
}
