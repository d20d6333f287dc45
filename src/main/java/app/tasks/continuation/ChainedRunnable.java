/*
 * Runs an ExecutorContinuation's continuation on the source task's result and ties the returned
 * task's outcome to taskSource. A failure while getting the result or running the continuation
 * finishes taskSource at once. Otherwise the ExecutorContinuation is registered on the returned
 * task through the direct executor, so the outcome is passed on in the thread that completes that
 * task.
 */
package app.tasks.continuation;

import java.util.concurrent.CancellationException;

public final class ChainedRunnable implements Runnable {
    public final ExecutorContinuation executorContinuation;
    public final Task task;

    public ChainedRunnable(ExecutorContinuation executorContinuation, Task task) {
        this.executorContinuation = executorContinuation;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task;
        try {
            // getResult may throw. A TaskException whose cause is an Exception is unwrapped so
            // taskSource sees that cause; any other cause leaves the TaskException itself.
            task = this.executorContinuation.continuation.apply(this.task.getResult());
        } catch (TaskException e) {
            if (e.getCause() instanceof Exception) {
                this.executorContinuation.taskSource.setException((Exception) e.getCause());
            } else {
                this.executorContinuation.taskSource.setException(e);
            }
            return;
        } catch (CancellationException e2) {
            this.executorContinuation.taskSource.setCanceled();
            return;
        } catch (Exception e3) {
            this.executorContinuation.taskSource.setException(e3);
            return;
        }
        // A null task cannot be listened to, so it becomes a NullPointerException failure.
        if (task == null) {
            this.executorContinuation.taskSource.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        task.addOnSuccessListener(TaskExecutors.directExecutor, this.executorContinuation);
        task.addOnFailureListener(TaskExecutors.directExecutor, this.executorContinuation);
        task.addOnCanceledListener(TaskExecutors.directExecutor, this.executorContinuation);
    }
}
