package app.ads.internal;

/**
 * Pairs a runnable with a scheduler; neither can be reassigned after construction.
 */
public final class ScheduledTask {
    public final InterstitialAdInterface scheduler;
    public final Runnable task;

    public ScheduledTask(InterstitialAdInterface scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    /** The executors the task may run on (ExecutorRunnable2 runs it on the background one). */
    public static final class TaskExecutors {
        public final java.util.concurrent.Executor backgroundExecutor() {
            return GassExecutors.cachedExecutor;
        }
    }

    public final TaskExecutors executors = new TaskExecutors();

    /** The status the task ended with without running (5: the SDK's work is paused); 0 otherwise. */
    public int status;

    public final void finishWithStatus(int status) {
        this.status = status;
    }
}
