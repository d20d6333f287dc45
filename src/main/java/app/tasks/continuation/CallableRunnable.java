/*
 * Runs a Callable and completes the given task with its return value, or with any Exception it
 * throws. This keeps checked and unchecked failures on the task rather than on the executing
 * thread; Errors are not caught.
 */
package app.tasks.continuation;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final TaskImpl completionSource;

    public CallableRunnable(TaskImpl taskImpl, Callable callable) {
        this.completionSource = taskImpl;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.completionSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.completionSource.setException(e);
        }
    }
}
