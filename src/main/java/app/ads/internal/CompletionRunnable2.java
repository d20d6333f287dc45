package app.ads.internal;

public final class CompletionRunnable2 implements Runnable {
  public final AdHost task;

  public CompletionRunnable2(AdHost task) {
    this.task = task;
  }

  @Override
  public final void run() {
    AdHost task = this.task;
    // The player is asked to continue loading only while the period is not released.
    if (!task.released) {
      task.callback.onContinueLoadingRequested(task);
    }
  }
}
