package app.tasks;

/** Calls the Listener to notify it of a successful result. */
public final class SuccessNotifier<ResultT> implements Runnable {
  public final SuccessDispatcher<ResultT> owner;
  public final Task<ResultT> task;

  public SuccessNotifier(SuccessDispatcher<ResultT> owner, Task<ResultT> task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    // Holds the dispatcher's lock while the listener runs. getResult does not throw, since only
    // successful tasks reach here.
    synchronized (owner.lock) {
      if (owner.listener != null) {
        owner.listener.onSuccess(task.getResult());
      }
    }
  }
}
