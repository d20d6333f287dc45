/*
 * Joins two futures into one. The result, listeners and done or cancelled state come from the
 * task's ListenableFuture, while the Delayed side (getDelay and compareTo) comes from the
 * executor's scheduled future. The object can then be used as either kind of future.
 */
package app.ads.internal;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task as a ListenableFuture: results come from the task, the delay from the
 * executor's scheduled future; cancelling the task cancels the schedule too.
 */
public final class ScheduledTaskFuture<V> implements ListenableFuture<V>, ScheduledFuture<V> {
    public final ListenableFuture<V> delegate;
    public final ScheduledFuture<?> scheduledDelegate;

    public ScheduledTaskFuture(ListenableFuture<V> delegate, ScheduledFuture<?> scheduledDelegate) {
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The schedule is cancelled only if cancelling the task succeeded; a task that has already
        // finished leaves its schedule alone, and the return value reports only the task.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The remaining delay comes from the schedule, so it keeps counting down even after the
        // task itself has completed.
        return scheduledDelegate.getDelay(unit);
    }

    @Override
    public final int compareTo(Delayed other) {
        // The other object is passed to the scheduled future unchanged, so the ordering follows
        // that future's rules.
        return scheduledDelegate.compareTo(other);
    }
}
