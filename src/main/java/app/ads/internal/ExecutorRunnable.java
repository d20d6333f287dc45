/*
 * Defers an ExecutorTask's work onto the task's own executor instead of the calling thread.
 */
package app.ads.internal;

public final class ExecutorRunnable implements Runnable {

    public final ExecutorTask task;

    public ExecutorRunnable(ExecutorTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ExecutorTask task = this.task;
        // run() returns once the work is submitted; runTask executes whenever the executor
        // schedules it.
        task.executor.execute(task::runTask);
    }
}
