package app.ads.internal;

/** Passes the result held by the owner's task to the given listener. */
public final class RequestAction implements Consumer {

  public final TaskConfig owner;

  public RequestAction(TaskConfig owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object arg) {
    // The argument must be a ResultListener2, or the cast throws ClassCastException.
    ResultListener2 callback =
        (ResultListener2) arg;
    callback.onResult(owner.task.result);
  }
}
