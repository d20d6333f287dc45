package app.ads.internal;

public final class CompletionRunnable2 implements Runnable {
  public final AdHost task;

  public CompletionRunnable2(AdHost task) {
    this.task = task;
  }

  @Override
  public final void run() {
    AdHost task = this.task;
    // The owner completes the task only while it is not yet marked completed.
    if (!task.completed) {
      task.owner.complete(task);
    }
  }
}
