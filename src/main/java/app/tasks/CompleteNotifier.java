/*
 * Posted by CompleteDispatcher and run on its executor. It calls the dispatcher's listener with
 * the task while holding the dispatcher's lock, so calls for one dispatcher never overlap.
 */
package app.tasks;

public final class CompleteNotifier<ResultT> implements Runnable {
  public final CompleteDispatcher<ResultT> owner;
  public final Task<ResultT> task;

  public CompleteNotifier(CompleteDispatcher<ResultT> owner, Task<ResultT> task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (owner.lock) {
      if (owner.listener != null) {
        owner.listener.onComplete(task);
      }
    }
  }
}
