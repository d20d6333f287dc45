/*
 * Connects Android's service connection callbacks to a ServiceBinder. Each callback only logs and
 * posts a task to the binder's thread, so the binder's service, bound flag and pending list are
 * changed on that thread rather than in the callback. On connect the interface is stored, its
 * death is watched and queued tasks run; on disconnect the interface is dropped so the next
 * request binds again.
 */
package oblanex.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder's service connection; both callbacks hand their work to the binder's thread.
 */
public final class BinderConnection implements ServiceConnection {
  public final ServiceBinder<?> owner;

  public BinderConnection(ServiceBinder<?> owner) {
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    owner.stateListener.log(3, "ServiceConnectionImpl.onServiceConnected(%s)", name);
    owner.postToThread(new ConnectedTask<>(owner, service));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    owner.stateListener.log(3, "ServiceConnectionImpl.onServiceDisconnected(%s)", name);
    owner.postToThread(new DisconnectedTask(owner));
  }

  /** Keeps the service interface, watches its death and runs the tasks that waited for it. */
  public static final class ConnectedTask<T extends IInterface> extends CallbackTask {
    public final ServiceBinder<T> owner;
    public final IBinder binder;

    public ConnectedTask(ServiceBinder<T> owner, IBinder binder) {
      this.owner = owner;
      this.binder = binder;
    }

    @Override
    public final void execute() {
      // Stored before the queued tasks run below, so they find the service already present.
      owner.service = owner.serviceClass.asInterface(binder);
      owner.stateListener.log(3, "linkToDeath", new Object[0]);
      try {
        // A failed linkToDeath is only logged; the connection is still used and the queued tasks
        // still run.
        binder.linkToDeath(owner.deathRecipient, 0);
      } catch (android.os.RemoteException e) {
        owner.stateListener.logError(e, "linkToDeath failed");
      }
      // With service set and bound cleared, ConnectTask.connect from now on runs a new task at
      // once instead of queueing it.
      owner.bound = false;
      for (CallbackTask task : owner.pendingTasks) {
        task.run();
      }
      // Emptied only after every queued task has run, so none is run twice or lost.
      owner.pendingTasks.clear();
    }
  }

  /** Forgets the service, so the next task binds again. */
  public static final class DisconnectedTask extends CallbackTask {
    public final ServiceBinder<?> owner;

    public DisconnectedTask(ServiceBinder<?> owner) {
      this.owner = owner;
    }

    @Override
    public final void execute() {
      owner.stateListener.log(3, "unlinkToDeath", new Object[0]);
      // A disconnect can arrive when no interface is stored, so unlinking is skipped then.
      if (owner.service != null) {
        owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
      }
      owner.service = null;
      // With service null and bound false, the next ConnectTask.connect starts a new bindService.
      owner.bound = false;
    }
  }
}
