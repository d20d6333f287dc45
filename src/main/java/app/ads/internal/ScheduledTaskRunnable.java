package app.ads.internal;

import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;

/**
 * Runs a ScheduledTask: its runnable is offered to the task's scheduler (the ad host's binder) and
 * run here when the scheduler does not take it or cannot be reached (as RemoteRunnableWrapper).
 */
public final class ScheduledTaskRunnable implements Runnable {
    public final ScheduledTask task;

    public ScheduledTaskRunnable(ScheduledTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable delegate = task.task;
        try {
            if (task.scheduler == null || !task.scheduler.offer(new ObjectWrapper2<>(delegate))) {
                delegate.run();
            }
        } catch (RemoteException e) {
            delegate.run();
        }
    }
}
