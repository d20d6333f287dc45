/*
 * Handles the death of the bound service's process. When the binder holds a callback, that
 * callback takes over the whole handling; only without one are the queued tasks failed and the
 * queue emptied.
 */
package oblanex.service;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * On the service's death, tells the binder's callback, or else fails every pending task.
 */
public final class DeathRecipientImpl implements IBinder.DeathRecipient {
  public final ServiceBinder<?> owner;

  public DeathRecipientImpl(ServiceBinder<?> owner) {
    this.owner = owner;
  }

  @Override
  public final void binderDied() {
    owner.stateListener.log(3, "reportBinderDeath", new Object[0]);
    // When callbackRef holds no callback, get() gives null and the fallback below fails each
    // pending task.
    WeakCallback callback = owner.callbackRef.get();
    if (callback != null) {
      owner.stateListener.log(3, "calling onBinderDied", new Object[0]);
      callback.onBinderDied();
      return;
    }
    owner.stateListener.log(3, "%s : Binder has died.", owner.threadName);
    for (CallbackTask task : owner.pendingTasks) {
      task.fail(new RemoteException(owner.threadName + " : Binder has died."));
    }
    owner.pendingTasks.clear();
  }
}
