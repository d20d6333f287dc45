/*
 * Forwards only successful completions. A successful task leads to a SuccessNotifier being handed
 * to the executor, which passes the listener the task's result.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Dispatcher to register to an underlying task's {@code onComplete} listener.
 */
public final class SuccessDispatcher<ResultT> implements TaskCompletionListener<ResultT> {
  public final Executor executor;
  public final Object lock = new Object();
  /**
   * The listener's "? super" type lets a listener written for a supertype of the result be
   * attached.
   */
  public final OnSuccessListener<? super ResultT> listener;

  public SuccessDispatcher(Executor executor, OnSuccessListener<? super ResultT> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task<ResultT> task) {
    // Failed tasks are skipped, so getResult, which would throw for them, is never reached through
    // here.
    if (task.isSuccessful()) {
      synchronized (lock) {
        if (this.listener == null) {
          return;
        }
      }
      this.executor.execute(new SuccessNotifier<ResultT>(this, task));
    }
  }
}
