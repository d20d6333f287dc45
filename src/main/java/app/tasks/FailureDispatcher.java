/*
 * Forwards only unsuccessful completions. A failed task leads to a FailureNotifier being handed to
 * the executor, while a successful task is ignored.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Dispatcher to register to an underlying task's {@code onComplete} listener.
 */
public final class FailureDispatcher<ResultT> implements TaskCompletionListener<ResultT> {
  public final Executor executor;
  public final OnFailureListener listener;
  public final Object lock = new Object();

  public FailureDispatcher(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task<ResultT> task) {
    // A task completed through setException(null) counts as successful here, so no failure is
    // reported for it.
    if (!task.isSuccessful()) {
      synchronized (lock) {
        if (this.listener == null) {
          return;
        }
      }
      this.executor.execute(new FailureNotifier<ResultT>(this, task));
    }
  }
}
