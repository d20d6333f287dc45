/*
 * Propagates cancellation: when run, it cancels the second future only if the first has already
 * been cancelled, and does nothing otherwise.
 */
package app.ads.internal;

import java.util.concurrent.Future;

public final class CancelFutureRunnable implements Runnable {
    public final ListenableSettableFuture task;
    public final Future future;

    public CancelFutureRunnable(ListenableSettableFuture task, Future future) {
        this.task = task;
        this.future = future;
    }

    @Override
    public final void run() {
        ListenableSettableFuture task = this.task;
        Future future = this.future;
        if (task.isCancelled()) {
            // Passing true allows a task that is already running to be interrupted.
            future.cancel(true);
        }
    }
}
