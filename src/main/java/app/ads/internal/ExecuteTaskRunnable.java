package app.ads.internal;

/**
 * A runnable that will send the execution off to a lightweight executor.
 */
public final class ExecuteTaskRunnable implements Runnable {

  public final TaskOwner owner;
  public final Runnable task;

  public ExecuteTaskRunnable(TaskOwner owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    GassExecutors.lightweightExecutor.execute(new ForwardTask(owner, task));
  }
}
