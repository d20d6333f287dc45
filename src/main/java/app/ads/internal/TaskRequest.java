package app.ads.internal;

/** A unit of work for a TaskManager. */
public class TaskRequest {
    public final Runnable task;

    public TaskRequest(Runnable task) {
        this.task = task;
    }
}
