package app.ads.internal;

/** Runs a task for its owner on the executor it was handed to. */
public final class ForwardTask implements Runnable {
    public final TaskOwner owner;
    public final Runnable task;

    public ForwardTask(TaskOwner owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
