package ads.internal.settings;

/**
 * Binds PostableTask to the current thread before running.
 */
public final class ThreadBindingTask implements Runnable {
    public final PostableTask task;

    public ThreadBindingTask(PostableTask t) {
        task = t;
    }

    @Override
    public final void run() {
        // Set before execute, so the running thread is already known while the task runs.
        task.runningThread = Thread.currentThread();
        task.execute();
    }
}
