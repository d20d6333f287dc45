package oblanex.service;

/**
 * Binds to the service when it is neither bound nor being bound; a task given is run at once when
 * the service is there, and otherwise waits in the binder's pending list.
 */
public final class ConnectTask extends CallbackTask {
  public final ServiceBinder<?> owner;

  public ConnectTask(ServiceBinder<?> owner) {
    this.owner = owner;
  }

  @Override
  public final void execute() {
    connect(owner, null);
  }

  public static void connect(ServiceBinder<?> owner, CallbackTask task) {
    if (owner.service == null && !owner.bound) {
      owner.stateListener.log(3, "Initiate binding to the service.", new Object[0]);
      if (task != null) {
        owner.pendingTasks.add(task);
      }
      owner.connection = new BinderConnection(owner);
      owner.bound = true;
      if (!owner.context.bindService(owner.bindIntent, owner.connection, 1)) {
        owner.stateListener.log(3, "Failed to bind to the service.", new Object[0]);
        owner.bound = false;
        for (CallbackTask pending : owner.pendingTasks) {
          pending.fail(new BindFailedException());
        }
        owner.pendingTasks.clear();
      }
    } else if (owner.bound) {
      owner.stateListener.log(3, "Waiting to bind to the service.", new Object[0]);
      if (task != null) {
        owner.pendingTasks.add(task);
      }
    } else if (task != null) {
      task.run();
    }
  }
}
