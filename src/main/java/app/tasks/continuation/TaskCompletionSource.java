/*
 * Owns a TaskImpl and lets the producer finish it once, with a result or an exception. Each try
 * method marks the task complete under its lock and returns false if it was already complete, so
 * only the first outcome sticks. The listeners queued on the task are then drained.
 */
package app.tasks.continuation;

import com.google.android.gms.common.internal.Preconditions;

public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public boolean trySetException(Exception exception) {
        TaskImpl<TResult> task = this.task;
        // A null exception is rejected before the task is touched.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are notified outside the lock.
        task.listenerQueue.drain(task);
        return true;
    }

    public boolean trySetResult(TResult tResult) {
        TaskImpl<TResult> task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = tResult;
        }
        task.listenerQueue.drain(task);
        return true;
    }
}
