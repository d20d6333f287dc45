/*
 * Run on the failure dispatcher's executor. It reads the task's stored exception and passes it to
 * the failure listener, holding the dispatcher's lock throughout.
 */
package app.tasks;

/**
 * Calls the Listener to notify it of a failure.
 */
public final class FailureNotifier<ResultT> implements Runnable {
  public final Task<ResultT> task;
  public final FailureDispatcher<ResultT> owner;

  public FailureNotifier(FailureDispatcher<ResultT> owner, Task<ResultT> task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (owner.lock) {
      if (owner.listener != null) {
        OnFailureListener listener = owner.listener;
        Task<ResultT> task = this.task;
        Exception exception;
        // The exception field is read directly under the task's lock, because getResult would
        // throw a WrappedTaskException instead of returning it.
        synchronized (task.lock) {
          exception = task.exception;
        }
        listener.onFailure(exception);
      }
    }
  }
}
