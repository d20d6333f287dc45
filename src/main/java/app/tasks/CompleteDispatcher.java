/*
 * Bridges a task's listener queue to an OnCompleteListener. When the queue reports a finished
 * task, a CompleteNotifier is handed to the executor, whether the task succeeded or failed.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class CompleteDispatcher<ResultT> implements TaskCompletionListener<ResultT> {
  public final Executor executor;
  public final Object lock = new Object();
  public final OnCompleteListener<ResultT> listener;

  public CompleteDispatcher(Executor executor, OnCompleteListener<ResultT> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task<ResultT> task) {
    // The lock is shared with CompleteNotifier, which checks the listener again under it before
    // calling.
    synchronized (lock) {
      if (this.listener == null) {
        return;
      }
    }
    this.executor.execute(new CompleteNotifier<ResultT>(this, task));
  }
}
