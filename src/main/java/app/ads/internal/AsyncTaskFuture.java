package app.ads.internal;

import app.ads.util.case__2;

public final class AsyncTaskFuture extends AbstractFutureBase {
  public final TaskFuture future;

  public final FutureCallable callable;

  public AsyncTaskFuture(TaskFuture future, FutureCallable callable) {
    this.future = future;
    // A null callable fails here rather than later, in compute.
    if (callable == null) {
      throw new NullPointerException();
    }
    this.callable = callable;
  }

  @Override
  public final Object compute() throws Exception {
    ListenableFuture result = callable.compute();
    case__2.u0(
        result,
        "AsyncCallable.call returned null instead of a Future. Did you mean to return"
            + " immediateFuture(null)? %s",
        callable);
    return result;
  }

  @Override
  public final boolean isDone() {
    // Done state comes from the outer future, not from this task.
    return future.isDone();
  }

  @Override
  public final String pendingToString() {
    return callable.toString();
  }

  @Override
  public final void setResult(Object value, Throwable error) {
    // An error takes precedence; otherwise the value must be a ListenableFuture or the cast
    // throws.
    if (error != null) {
      future.setException(error);
      return;
    }

    future.set((ListenableFuture) value);
  }
}
