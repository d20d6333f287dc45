/*
 * Cancels the wrapped background task when run, so any Runnable executor can trigger cancellation.
 */
package app.new_.util.const_;

public class CancelTask implements Runnable {

    public final AsyncRunner.BackgroundTask<?> task;

    public CancelTask(AsyncRunner.BackgroundTask<?> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.cancel();
    }
}
