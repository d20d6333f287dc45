/*
 * Runs a Callable on a given Executor as the output of a set of dependency futures. The pending
 * task sits in one field that executeTask and interruptTask read and afterDone clears.
 */
package app.ads.internal;

import com.google.common.collect.ImmutableCollection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallableTaskFuture<V> extends AbstractOutputFuture<Object, V> {
    public CallableFutureTask<?> pendingTask;

    public CallableTaskFuture(ImmutableCollection<? extends ListenableFuture<?>> dependencies, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        super(dependencies, allMustSucceed, false);
        // Assigned before init(), so any executeTask or interruptTask reached from init already
        // finds a task.
        this.pendingTask = new CallableFutureTask(this, callable, executor);
        init();
    }

    @Override
    public final void afterDone(AbstractOutputFuture.DoneReason reason) {
        this.futures = null;
        // The dependency list is dropped on every completion, but the task only when the output
        // itself finished.
        if (reason == AbstractOutputFuture.DoneReason.OUTPUT_FUTURE_DONE)
            pendingTask = null;
    }

    @Override
    public final void interruptTask() {
        // Read once into a local, so a concurrent afterDone clearing the field cannot null it
        // between the check and the call.
        AbstractFutureBase<?> pendingTask = this.pendingTask;
        if (pendingTask != null)
            pendingTask.interruptTask();
    }

    @Override
    public final void executeTask() {
        CallableFutureTask<?> pendingTask = this.pendingTask;
        if (pendingTask != null)
            try {
                pendingTask.executor.execute(pendingTask);
            } catch (RejectedExecutionException exception) {
                // A rejecting executor fails the task's future with the rejection instead of
                // leaving it pending.
                pendingTask.future.setException(exception);
            }
    }

    @Override
    public final void onValueSet(int index, @NullableDecl Object value) {
    }
}
