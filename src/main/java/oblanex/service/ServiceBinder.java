/*
 * Manages binding to a remote service and runs its work on background handler threads. Callers
 * hand work to dispatchPending or reconnect, which wrap it in a runner or connect task and post it
 * through postToThread. Tasks for one binder therefore go to a single looper named by threadName
 * and run one at a time in posting order. The connection, service and bound fields are non-final
 * and start unset.
 */
package oblanex.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceBinder<T extends IInterface> {
  public final Context context;
  public final ConnectionListener stateListener;
  public final ServiceDescriptor<T> serviceClass;
  public final Intent bindIntent;
  public final String threadName;
  public ServiceConnection connection;
  public T service;
  public boolean bound;

  public final List<CallbackTask> pendingTasks;
  public final IBinder.DeathRecipient deathRecipient;
  public final WeakReference<WeakCallback> callbackRef;

  public ServiceBinder(
      Context context,
      ConnectionListener stateListener,
      String threadName,
      Intent bindIntent,
      ServiceDescriptor<T> serviceClass) {
    // Pending tasks start empty, and the death recipient is built up front with a back-reference
    // to this binder.
    pendingTasks = new ArrayList<>();
    deathRecipient = new DeathRecipientImpl(this);
    this.context = context;
    this.stateListener = stateListener;
    this.threadName = threadName;
    this.bindIntent = bindIntent;
    this.serviceClass = serviceClass;
    // The final callback reference holds null, so get() on it returns null.
    callbackRef = new WeakReference<WeakCallback>(null);
  }

  public final void dispatchPending(CallbackTask task) {
    PendingTaskRunner runner =
        new PendingTaskRunner(
            this, task.completionSource, task);
    postToThread(runner);
  }

  // Runs the task on a background handler thread shared by all binders with the same name.
  public final void postToThread(CallbackTask task) {
    Handler handler;
    // Lookup and lazy creation happen under the map's lock, so two binders sharing a name cannot
    // each start their own thread.
    synchronized (handlers) {
      if (!handlers.containsKey(threadName)) {
        // Created once per name at background priority and kept in the map for reuse by later
        // posts.
        HandlerThread thread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handlers.put(threadName, new Handler(thread.getLooper()));
      }
      handler = handlers.get(threadName);
    }
    handler.post(task);
  }

  public final void reconnect() {
    postToThread(new ConnectTask(this));
  }

  /**
   * Static, so the name-to-handler map and its threads are shared by every ServiceBinder; HashMap
   * is unsynchronized, hence the lock in postToThread.
   */
  public static final Map<String, Handler> handlers = new HashMap<>();
}
