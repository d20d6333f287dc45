/*
 * Runs an asynchronous task whose result is itself a future, then passes the outcome to an owning
 * future. compute obtains the inner future, and finish either fails the owner with the error or
 * ties the owner to that inner future.
 */
package app.ads.internal;

import app.ads.util.Preconditions;


public final class AsyncTaskFuture extends AbstractFutureBase {
  public final TaskFuture future;

  public final Task2 callable;

  public AsyncTaskFuture(TaskFuture future, Task2 callable) {
    this.future = future;
    if (callable == null) {
      throw new NullPointerException();
    }
    this.callable = callable;
  }

  @Override
  public final Object compute() throws Exception {
    ListenableFuture result = callable.compute();
    Preconditions.checkNonNullResult(
        result,
        "AsyncCallable.call returned null instead of a Future. Did you mean to return"
            + " immediateFuture(null)? %s",
        callable);
    return result;
  }

  @Override
  public final boolean isDone() {
    // Completion is read from the owning future rather than from any state kept by this task.
    return future.isDone();
  }

  @Override
  public final String toPendingString() {
    return callable.toString();
  }

  @Override
  public final void finish(Object value, Throwable error) {
    if (error != null) {
      future.setException(error);
      return;
    }

    future.setFuture((ListenableFuture) value);
  }
}
