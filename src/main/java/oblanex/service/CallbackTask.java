package oblanex.service;

import app.tasks.TaskCompletionSource;

/**
 * A unit of work run on a ServiceBinder's thread; an exception from execute() fails the
 * completion source it was made for.
 */
public abstract class CallbackTask implements Runnable {
  public final TaskCompletionSource completionSource;

  public CallbackTask() {
    this.completionSource = null;
  }

  public CallbackTask(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public void run() {
    try {
      execute();
    } catch (Exception e) {
      fail(e);
    }
  }

  public abstract void execute();

  public final void fail(Exception e) {
    if (completionSource != null) {
      completionSource.setException(e);
    }
  }
}
