/*
 * Runs a scheduled task only when the signals module's settings report enabled. Otherwise the task
 * is finished with status 5; when enabled, a ScheduledTaskRunnable for it goes to the task's
 * background executor.
 */
package app.ads.internal;

public final class ExecutorRunnable2 implements Runnable {
    public final ScheduledTask task;

    public ExecutorRunnable2(ScheduledTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ScheduledTask task = this.task;
        if (task == null) {
            throw null;
        }
        AppSettings settings = ads.signals.SignalsModule.instance.preferences;
        if (!settings.isEnabled()) {
            task.finishWithStatus(5);
        } else {
            task.executors.backgroundExecutor().execute(new ScheduledTaskRunnable(task));
        }
    }
}
