/*
 * Binds to a remote service asynchronously and hands subclasses a typed interface; subclasses
 * supply the descriptor, the start action and the binder-to-interface conversion. connect2 checks
 * availability and enters a binding state. ClientServiceConnection then stores a broker, and
 * ServiceRequester asks that broker for the service. The reply comes back as a ConnectedCheck,
 * which moves the state to connected and calls onConnected2. Each step posts a Message to
 * ClientHandler carrying the current generation in arg1, so a disconnect or rebind bumps the
 * counter and older messages are dropped. state, service and serviceConnection are used under
 * lock, and serviceBroker under serviceBrokerLock.
 */
package app.client.connect;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.tasks.parcel.HandlerBase;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import app.tasks.model.FeatureInfo;
import app.tasks.model.VersionInfo;

public abstract class Analytics<T extends IInterface> {

  /**
   * Shared zero-length array, sent as both feature lists of every ConnectionRequest unless
   * getEmptyCallbacks is overridden.
   */
  public static final FeatureInfo[] EMPTY_CALLBACKS = new FeatureInfo[0];
  public final Handler handler;
  /**
   * Counter stamped into arg1 of every posted message; disconnect2 and a rebind in setState
   * increment it, so handleMessage can drop messages from an earlier attempt.
   */
  public AtomicInteger generation;
  public final Object lock;
  @GuardedBy("mLock")
  public T service;
  public final Object serviceBrokerLock;
  @GuardedBy("mServiceBrokerLock")
  public ResponseCallback serviceBroker;
  @GuardedBy("mLock")
  public ClientServiceConnection serviceConnection;
  public ServiceInfo2 serviceInfo;
  public ResultCallback resultCallback;
  public final int serviceId;
  public final ArrayList<ListenerHolder<?>> listeners;
  public final Context context;
  public final ServiceRegistry serviceRegistry;
  public final VersionInfo versionInfo;
  public final ConnectionProgress connectionProgressListener;
  public final FailureCallback failureCallbacks;
  @GuardedBy("mLock")
  public int state;
  /**
   * Failure code from a null-binder connect, reported by message 4 or 5; ConnectedCheck clears it
   * on success.
   */
  public ConnectionResult connectionResult;
  /**
   * Set once a null binder arrives while already in state 3; isClassAvailable then refuses, so no
   * second retry happens.
   */
  public boolean pendingDispatch;
  public volatile ResponseData connectionHandle;
  /**
   * Assigned null in the constructor and final, so getCallingPackage always falls back to the
   * context's class name.
   */
  public final String callingPackage;

    public Analytics(Context context1, Looper looper, int i, ConnectionProgress connectionCallbacks,
         FailureCallback onConnectionFailedListener,String s1) {
        // The registry is a process-wide singleton created lazily under its lock from the
        // application context, so every instance shares one registry.
        synchronized (ServiceRegistry.instanceLock) {
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceConnectionManager(context1.getApplicationContext());
            }
        }
        ServiceRegistry registry = ServiceRegistry.instance;
        VersionInfo availability = VersionInfo.PlayServicesChecker;
        Preconditions.checkNotNull(connectionCallbacks);
        Preconditions.checkNotNull(onConnectionFailedListener);
        lock = new Object();
        serviceBrokerLock = new Object();
        listeners = new ArrayList<>();
        // Starts unbound, at generation 0, with no broker, no stored failure and no pending
        // dispatch.
        state = 1;
        connectionResult = null;
        pendingDispatch = false;
        connectionHandle = null;
        generation = new AtomicInteger(0);
        Preconditions.checkNotNull(context1, "Context must not be null");
        context = context1;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(registry, "Supervisor must not be null");
        serviceRegistry = registry;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        versionInfo = availability;
        // Every callback from binding and from the broker is re-posted to this handler, so state
        // changes driven by messages run on the given looper's thread.
        handler = new ClientHandler(looper);
        serviceId = i;
        connectionProgressListener = connectionCallbacks;
        failureCallbacks = onConnectionFailedListener;
        callingPackage = null;
    }
  /**
   * Called when onServiceConnected gets a null binder. If the client was already retrying (state
   * 3), it sets pendingDispatch and posts message 5, which reports the failure; otherwise it posts
   * message 4, which may retry once. Both carry code 16 in arg2.
   */
  public static void sendStateMessage(Analytics Analytics) {
    boolean z;
    synchronized (Analytics.lock) {
      z = Analytics.state == 3;
    }
    if (z) {
      Analytics.pendingDispatch = true;
      Analytics.handler
          .sendMessage(Analytics.handler
              .obtainMessage(5, Analytics.generation.get(), 16));
    } else {
      Analytics.handler
          .sendMessage(Analytics.handler
              .obtainMessage(4, Analytics.generation.get(), 16));
    }
  }

  /**
   * Compare-and-set on the state: under lock, it moves from i to i1 only if the current state is
   * i, and returns whether it did. Example: in state 1, a call with i=2 and i1=4 returns false and
   * leaves the state alone.
   */
  public static boolean transitionState(Analytics Analytics, int i, int i1, IInterface serviceInterface) {
    boolean changed;
    synchronized (Analytics.lock) {
      if (Analytics.state != i) {
        changed = false;
      } else {
        Analytics.setState(i1, serviceInterface);
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Decides whether message 4 may retry the bind. It needs no pending dispatch, both TextUtils
   * checks to pass, and a descriptor that Class.forName can load; a ClassNotFoundException yields
   * false.
   */
  public static boolean isClassAvailable(Analytics Analytics) {
    boolean z;
    if (!Analytics.pendingDispatch && !TextUtils.isEmpty(Analytics.getServiceDescriptor()) && !TextUtils
        .isEmpty(null)) {
      try {
        Class.forName(Analytics.getServiceDescriptor());
        z = true;
      } catch (ClassNotFoundException ignored) {
        z = false;
      }
    } else {
      z = false;
    }
    return z;
  }

  /**
   * Passed to the registry on every bind and unbind, so both calls name the same caller.
   */
  public final String getCallingPackage() {
    String str = callingPackage;
    return str == null ? context.getClass().getName() : str;
  }

  public abstract String getServiceDescriptor();

  public abstract String getStartServiceAction();

  public abstract T createServiceInterface(IBinder iBinder);

  public FeatureInfo[] getEmptyCallbacks() {
    return EMPTY_CALLBACKS;
  }

  /**
   * State 5 is reported as DeadObjectException, so callers can treat a suspended link like a dead
   * binder; any other state but 4 is a usage error. The null check guards the rule that state 4
   * always has a service.
   */
  public final T getService() throws DeadObjectException {
    T t;
    synchronized (lock) {
      if (state == 5) {
        throw new DeadObjectException();
      }
      if (!isConnected()) {
        throw new IllegalStateException(
            "Not connected. Call connect() and wait for onConnected() to be called.");
      }
      Preconditions.checkState(service != null, "Client is connected but service is null");
      t = service;
    }
    return t;
  }

  public int getLocalVersion() {
    return VersionInfo.LOCAL_VERSION;
  }

  /**
   * Central state transition. The argument check lets only state 4 carry an interface, so
   * setState(4, null) or setState(2, x) throws IllegalArgumentException. Moving to 1 unbinds;
   * moving to 2 or 3 starts a fresh bind; moving to 4 or 5 only records the state and interface.
   */
  public final void setState(int i, T iInterface) {
    Preconditions.checkArgument((i == 4) == (iInterface != null));
    synchronized (lock) {
      state = i;
      service = iInterface;
      if (i != 1) {
        if (i == 2 || i == 3) {
          // A leftover connection means connect ran again without a disconnect; it is unbound and
          // the generation bumped, so its late callbacks are ignored.
          if (serviceConnection != null && serviceInfo != null) {
            String str = serviceInfo.action;
            String str2 = serviceInfo.packageName;
            // Capacity is both strings plus the 70 characters of fixed text around them.
            StringBuilder sb = new StringBuilder(
                String.valueOf(str).length() + 70 + String.valueOf(str2).length());
            sb.append("Calling connect() while still connected, missing disconnect() for ")
                .append(str)
                .append(" on ")
                .append(str2);
            Log.e("GmsClient", sb.toString());
            serviceRegistry.unbind(serviceInfo.action, serviceInfo.packageName,
                serviceInfo.flags, this.serviceConnection, getCallingPackage(),
                serviceInfo.explicit);
            generation.incrementAndGet();
          }
          // The new connection captures the current generation and stamps it on its messages.
          serviceConnection = new ClientServiceConnection(generation.get());
          String startServiceAction = getStartServiceAction();
          serviceInfo = new ServiceInfo2("com.google.android.gms", startServiceAction, false,
              129, false);
          // Only explicit lookups are checked against the local version.
          if (serviceInfo.explicit && getLocalVersion() < 17895000) {
            String valueOf = String.valueOf(serviceInfo.action);
            throw new IllegalStateException(
                new StringBuilder(valueOf.length() + 134).append("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ")
                    .append(valueOf)
                    .toString());
          }
          // If the registry refuses the bind, message 7 with ErrorCallback(16) makes the handler
          // reset to state 1 and pass code 16 to resultCallback, which forwards it to
          // failureCallbacks.
          if (!serviceRegistry
              .bind(new ServiceRegistry.ServiceKey(serviceInfo.action, serviceInfo.packageName,
                      serviceInfo.flags, serviceInfo.explicit),
                  serviceConnection, getCallingPackage())) {
            String str3 = serviceInfo.action;
            String str4 = serviceInfo.packageName;
            StringBuilder sb2 = new StringBuilder(
                String.valueOf(str3).length() + 34 + String.valueOf(str4).length());
            sb2.append("unable to connect to service: ").append(str3).append(" on ").append(str4);
            Log.e("GmsClient", sb2.toString());
            int i2 = generation.get();
            handler
                .sendMessage(handler.obtainMessage(7, i2, -1,
                    new ErrorCallback(16)));
            return;
          }
          return;
        }
        if (i == 4) {
          System.currentTimeMillis();
        }
      } else if (serviceConnection != null) {
        serviceRegistry.unbind(serviceInfo.action, serviceInfo.packageName, serviceInfo.flags,
            serviceConnection, getCallingPackage(), serviceInfo.explicit);
        serviceConnection = null;
      }
    }
  }

  /**
   * On a non-zero availability code, the client stays unbound and posts message 3; the handler
   * passes that code to ServiceRequester, which reports it to failureCallbacks. Otherwise it
   * enters state 2, which binds. In both paths resultCallback is set before any message that reads
   * it is posted.
   */
  public void connect2() {
    int availability = versionInfo.checkAvailability(context, getLocalVersion());
    if (availability != 0) {
      setState(1, null);
      ServiceRequester requester = new ServiceRequester();
      Preconditions.checkNotNull(requester, "Connection progress callbacks cannot be null.");
      resultCallback = requester;
      handler
          .sendMessage(handler.obtainMessage(3, generation.get(), availability,
              null));
      return;
    }
    ServiceRequester requester2 = new ServiceRequester();
    Preconditions.checkNotNull(requester2, "Connection progress callbacks cannot be null.");
    resultCallback = requester2;
    setState(2, null);
  }

  /**
   * The generation is bumped first, so every queued message becomes stale. Holders lose their
   * listeners, so nothing is delivered. With the broker cleared, a racing ServiceRequester logs
   * instead of calling it. State 1 finally unbinds.
   */
  public void disconnect2() {
    generation.incrementAndGet();
    synchronized (listeners) {
      int size = listeners.size();
      for (int i = 0; i < size; i++) {
        ListenerHolder<?> holder = listeners.get(i);
        synchronized (holder) {
          holder.listener = null;
        }
      }
      listeners.clear();
    }
    synchronized (serviceBrokerLock) {
      serviceBroker = null;
    }
    setState(1, null);
  }

  public boolean isConnected() {
    boolean z;
    synchronized (lock) {
      z = state == 4;
    }
    return z;
  }

  public boolean isConnecting() {
    boolean z;
    synchronized (lock) {
      z = state == 2 || state == 3;
    }
    return z;
  }

  /**
   * Applies posted messages on the client's looper: arg1 is the generation, arg2 a status code,
   * and obj a StatusCallback for what 1 and 7.
   */
  public final class ClientHandler extends HandlerBase {
    public ClientHandler(Looper looper) {
      super(looper);
    }

    public static boolean isResultMessage(Message message) {
      int i = message.what;
      return i == 2 || i == 1 || i == 7;
    }

    /**
     * Detaches the holder carried in obj, so its listener is never delivered.
     */
    public static void unregisterListener(Message message) {
      Analytics.StatusCallback callback = (Analytics.StatusCallback) message.obj;
      callback.unregister();
    }

    @Override
    public final void handleMessage(Message message) {
      // Messages left over from an earlier connection attempt are dropped.
      if (generation.get() != message.arg1) {
        if (isResultMessage(message)) {
          unregisterListener(message);
          return;
        }
        return;
      }
      int i = message.what;
      // Binding results and failures apply only while connecting; after a disconnect or a
      // completed connect, their holder is dropped.
      if ((i == 1 || i == 7 || i == 4 || i == 5) && !isConnecting()) {
        unregisterListener(message);
        return;
      }
      // Message 4 is a null binder on the first attempt. If isClassAvailable allows, rebinding
      // through state 3 retries once; otherwise the code is reported. Example: with arg2 16 and no
      // retry, resultCallback gets ConnectionResult(16), and ServiceRequester passes it to
      // failureCallbacks.
      if (message.what == 4) {
        connectionResult = new ConnectionResult(message.arg2);
        if (Analytics.isClassAvailable(Analytics.this) && !pendingDispatch) {
          setState(3, null);
          return;
        }
        // Falls back to code 8 when no code was stored.
        ConnectionResult result = connectionResult == null ? new ConnectionResult(8) : connectionResult;
        resultCallback.onResult(result);
        System.currentTimeMillis();
        return;
      } else if (message.what == 5) {
        ConnectionResult result = connectionResult == null ? new ConnectionResult(8) : connectionResult;
        resultCallback.onResult(result);
        System.currentTimeMillis();
        return;
      } else if (message.what == 3) {
        Object obj = message.obj;
        PendingIntent intent = obj instanceof PendingIntent ? (PendingIntent) obj : null;
        resultCallback.onResult(new ConnectionResult(message.arg2, intent));
        System.currentTimeMillis();
        return;
      } else if (message.what == 6) {
        int i2 = message.arg2;

        setState(5, null);
        if (connectionProgressListener != null) {
          connectionProgressListener.onConnectionSuspended(i2);
        }
        System.currentTimeMillis();
        transitionState(Analytics.this, 5, 1, null);
        return;
      } else if (message.what == 2 && !isConnected()) {
        unregisterListener(message);
        return;
      }
      // The listener is read under the holder's lock and delivered outside it. The holder is then
      // marked removed and unregistered. A reused holder logs a warning and, with its listener
      // already cleared, delivers nothing.
      if (isResultMessage(message)) {
        ListenerHolder holder = (ListenerHolder) message.obj;
        Object listener;
        synchronized (holder) {
          listener = holder.listener;
          if (holder.removed) {
            String valueOf = String.valueOf(holder);
            StringBuilder sb = new StringBuilder(valueOf.length() + 47);
            sb.append("Callback proxy ");
            sb.append(valueOf);
            sb.append(" being reused. This is not safe.");
            Log.w("GmsClient", sb.toString());
          }
        }
        if (listener != null) {
          try {
            holder.deliver(listener);
          } catch (RuntimeException e) {
            throw e;
          }
        }
        synchronized (holder) {
          holder.removed = true;
        }
        holder.unregister();
        return;
      }
      // Any other what value is logged as a wtf with a stack trace.
      Log.wtf("GmsClient", "Don't know how to handle message: " + message.what, new Exception());
    }
  }

  /**
   * Receives the outcome of each connection step; connect2 installs a ServiceRequester here.
   */
  public interface ResultCallback {

    void onResult(ConnectionResult connectionResult);

  }

  /**
   * Final failure report, called by ServiceRequester and ConnectedCheck.
   */
  public interface FailureCallback {

    void onFailed(ConnectionResult connectionResult);
  }

  /**
   * onConnected2 runs after ConnectedCheck succeeds, always with a null bundle;
   * onConnectionSuspended runs from message 6.
   */
  public interface ConnectionProgress {

    void onConnected2(Bundle bundle);

    void onConnectionSuspended(int i);
  }

    /**
     * Status 0 goes through tryHandle, which passes ConnectionResult.RESULT_SUCCESS to
     * resultCallback. Any other status resets the state to 1 first and then reports.
     */
    public final class ErrorCallback extends StatusCallback {
        @Override
        public final void handleStatus(ConnectionResult connectionResult) {
            resultCallback.onResult(connectionResult);
            System.currentTimeMillis();
        }

        public ErrorCallback(int i) {
            super(i, null);
        }

        /**
         * Returning true ends deliver without any state reset; ServiceRequester then sends the
         * service request.
         */
        @Override
        public final boolean tryHandle() {
            resultCallback.onResult(ConnectionResult.RESULT_SUCCESS);
            return true;
        }
    }

    /**
     * Turns the bind result into the service request. Success builds a ConnectionRequest and sends
     * it to the broker with a GetServiceCallback stamped with the current generation; failure goes
     * to failureCallbacks.
     */
    public class ServiceRequester implements ResultCallback {
        public ServiceRequester() {
        }

        @Override
        public void onResult(ConnectionResult result) {
            if (result.getErrorCode() == 0) {
                // The scope set is always empty, so an empty Scope array is sent.
                Collection accountRequestScopes = Collections.emptySet();
                Bundle bundle = new Bundle();
                ConnectionRequest connectionRequest = new ConnectionRequest(serviceId);
                connectionRequest.packageName = context.getPackageName();
                connectionRequest.extras = bundle;
                if (accountRequestScopes != null) {
                    connectionRequest.scopes = (Scope[]) accountRequestScopes.toArray(new Scope[accountRequestScopes.size()]);
                }
                connectionRequest.items = EMPTY_CALLBACKS;
                connectionRequest.pendingItems = getEmptyCallbacks();
                try {
                    // The broker is read and used under its lock, so onServiceDisconnected or
                    // disconnect2 cannot clear it mid-call.
                    synchronized (serviceBrokerLock) {
                        if (serviceBroker != null) {
                            serviceBroker.onResponseReceived(new GetServiceCallback(Analytics.this, Analytics.this.generation.get()), connectionRequest);
                        } else {
                            Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                        }
                    }
                } catch (DeadObjectException e) {
                    Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
                    int i2 = Analytics.this.generation.get();
                    handler.sendMessage(handler.obtainMessage(6, i2, 3));
                } catch (SecurityException e2) {
                    throw e2;
                } catch (RemoteException | RuntimeException e3) {
                    Log.w("GmsClient", "IGmsServiceBroker.getService failed", e3);
                    int i3 = Analytics.this.generation.get();
                    handler.sendMessage(handler.obtainMessage(1, i3, -1, Analytics.this.new ConnectedCheck(8, null, null)));
                }
            } else if (Analytics.this.failureCallbacks != null) {
                Analytics.this.failureCallbacks.onFailed(result);
            }
        }
    }
    /**
     * Holder whose deliver turns statusCode into an outcome: 0 first tries tryHandle, 10 resets to
     * state 1 and throws, and any other code is reported with the PendingIntent from resultBundle
     * when present.
     */
    public abstract class StatusCallback extends ListenerHolder<Boolean> {
        public final int statusCode;
        public final Bundle resultBundle;

        public StatusCallback(int i, Bundle data) {
            super(Boolean.TRUE);
            statusCode = i;
            resultBundle = data;
        }

        public abstract boolean tryHandle();

        public abstract void handleStatus(ConnectionResult connectionResult);

        @Override
        public final void deliver(Boolean bool) {
            ConnectionResult result;
            if (statusCode != 0) {
                if (statusCode == 10) {
                    setState(1, null);
                    throw new IllegalStateException(String.format(
                            "A fatal developer error has occurred. Class name: %s. Start service action: %s. Service Descriptor: %s. ", getClass().getSimpleName(), getStartServiceAction(), getServiceDescriptor()));
                }
                setState(1, null);
                PendingIntent intent = resultBundle != null ? (PendingIntent) resultBundle.getParcelable("pendingIntent") : null;
                result = new ConnectionResult(statusCode, intent);
            } else {
                if (tryHandle()) {
                    return;
                }
                Analytics.this.setState(1, null);
                // tryHandle declined, so the attempt fails with code 8.
                result = new ConnectionResult(8, null);
            }
            handleStatus(result);
        }
    }

    /**
     * Listener wrapper carried in message obj; unregister or disconnect2 clears its listener under
     * the holder's own lock, and removed records that a delivery already ran.
     */
    public abstract class ListenerHolder<TListener> {
        public TListener listener;
        public boolean removed;

        public abstract void deliver(TListener listener);

        public ListenerHolder(TListener listener) {
            this.listener = listener;
            removed = false;
        }

        /**
         * The listener is cleared first under the holder's lock, so a concurrent delivery sees
         * null; the holder then leaves the shared list under that list's lock.
         */
        public final void unregister() {
            synchronized (this) {
                listener = null;
            }
            synchronized (listeners) {
                listeners.remove(this);
            }
        }
    }

    /**
     * Binding callback for one attempt, tagged with the generation current at creation, so its
     * messages are dropped after a rebind or disconnect.
     */
    public final class ClientServiceConnection implements ServiceConnection {
        public final int generation;

        public ClientServiceConnection(int i) {
            this.generation = i;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // A null binder counts as a failed connection and is handled through message 4 or 5.
            if (iBinder == null) {
                Analytics.sendStateMessage(Analytics.this);
                return;
            }
            synchronized (Analytics.this.serviceBrokerLock) {
                // queryLocalInterface returns an object only for a broker in this process;
                // otherwise calls go through a ServiceBrokerProxy over the raw binder.
                IInterface brokerInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                Analytics.this.serviceBroker = brokerInterface != null && brokerInterface instanceof ResponseCallback
                        ? (ResponseCallback) brokerInterface : new ServiceBrokerProxy(iBinder);
            }
            // Message 7 with status 0 makes the handler report success to resultCallback, which
            // then sends the service request.
            Analytics.this.handler
                    .sendMessage(Analytics.this.handler.obtainMessage(7, generation, -1, Analytics.this.new ErrorCallback(0)));
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            synchronized (Analytics.this.serviceBrokerLock) {
                Analytics.this.serviceBroker = null;
            }
            // arg2 1 marks a lost service; the handler suspends and then resets to state 1.
            Analytics.this.handler.sendMessage(Analytics.this.handler.obtainMessage(6, generation, 1));
        }

    }

    /**
     * Broker reply handler; it keeps its client only until the first reply, so a second
     * onPostInitComplete fails the null check.
     */
    public static final class GetServiceCallback extends CallbackInterface.CallbackStub {
        public Analytics client;
        public final int generation;

        public GetServiceCallback(Analytics Analytics, int i) {
            client = Analytics;
            generation = i;
        }

        public final void onPostInitComplete(int i, IBinder iBinder, Bundle bundle) {
            Preconditions.checkNotNull(client, "onPostInitComplete can be called only once per call to getRemoteService");
            Analytics owner = client;
            int i2 = generation;
            // The reply is re-posted with the generation captured at request time, so a reply
            // arriving after disconnect2 is dropped.
            owner.handler.sendMessage(owner.handler.obtainMessage(1, i2, -1,
                    owner.new ConnectedCheck(i, iBinder, bundle)));
            client = null;
        }
    }

    /**
     * Result of the broker request. Status 0 with a binder of the right descriptor connects; every
     * other outcome ends in failureCallbacks.
     */
    public final class ConnectedCheck extends StatusCallback {
        public final IBinder binder;

        public ConnectedCheck(int i, IBinder iBinder, Bundle bundle) {
            super(i, bundle);
            binder = iBinder;
        }

        @Override
        public final void handleStatus(ConnectionResult connectionResult) {
            if (Analytics.this.failureCallbacks != null) {
                Analytics.this.failureCallbacks.onFailed(connectionResult);
            }
            System.currentTimeMillis();
        }

        @Override
        public final boolean tryHandle() {
            try {
                String interfaceDescriptor = binder.getInterfaceDescriptor();
                // The binder must report exactly the subclass's descriptor; a mismatch fails the
                // attempt with code 8.
                if (Analytics.this.getServiceDescriptor().equals(interfaceDescriptor)) {
                    T serviceInterface = Analytics.this.createServiceInterface(binder);
                    // The connection succeeds from either binding state. It returns false if the
                    // interface is null or the state is no longer 2 or 3, and deliver then fails
                    // with code 8.
                    if (serviceInterface == null || !(Analytics.transitionState(Analytics.this, 2, 4, serviceInterface) || Analytics.transitionState(Analytics.this, 3, 4, serviceInterface))) {
                        return false;
                    }
                    // Success clears any code stored by an earlier retry.
                    Analytics.this.connectionResult = null;
                    Bundle bundle = null;
                    if (Analytics.this.connectionProgressListener != null) {
                        Analytics.this.connectionProgressListener.onConnected2(bundle);
                    }
                    return true;
                }
                String serviceDescriptor = Analytics.this.getServiceDescriptor();
                Log.e("GmsClient", "service descriptor mismatch: " + serviceDescriptor + " vs. " + interfaceDescriptor);
                return false;
            } catch (RemoteException e) {
                Log.w("GmsClient", "service probably died");
                return false;
            }
        }
    }

}
