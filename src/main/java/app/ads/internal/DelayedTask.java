package app.ads.internal;

/**
 * Runnable that calls the target with the fixed argument 3 when run.
 */
public final class DelayedTask implements Runnable {
  public final TaskRunner target;

  @Override
  public final void run() {
    target.execute(3);
  }

  public DelayedTask(TaskRunner target) {
    this.target = target;
  }
}
