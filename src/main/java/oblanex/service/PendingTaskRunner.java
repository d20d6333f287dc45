package oblanex.service;

import app.tasks.TaskCompletionSource;

/**
 * Runs a task once the binder is connected, binding first if needed.
 */
public final class PendingTaskRunner extends CallbackTask {
  public final ServiceBinder<?> owner;
  public final CallbackTask task;

  public PendingTaskRunner(ServiceBinder<?> owner, TaskCompletionSource completionSource, CallbackTask task) {
    super(completionSource);
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void execute() {
    ConnectTask.connect(owner, task);
  }
}
