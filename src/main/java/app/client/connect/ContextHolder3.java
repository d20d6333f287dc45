/*
 * Keeps one service binding and passes its callbacks on to every client connection in connections.
 * connect sets state to 3 and arms a timeout message; onServiceConnected, onServiceDisconnected
 * and disconnect each cancel that message and leave the state at 1 or 2.
 */
package app.client.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

/**
 * One shared binding of ServiceConnectionManager: the clients' connections and the service's
 * state. state: 1 connected, 2 not bound, 3 binding. Guarded by the manager's connectionMap.
 */
public final class ContextHolder3 implements ServiceConnection {
    public final ServiceConnectionManager manager;
    public final ServiceRegistry.ServiceKey key;
    /**
     * Keyed by the client's connection itself, so a connection appears here at most once.
     */
    public final HashMap<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder service;
    public ComponentName componentName;

    public ContextHolder3(ServiceConnectionManager manager, ServiceRegistry.ServiceKey key) {
        this.manager = manager;
        this.key = key;
    }

    /** Binds; a bind still unanswered after connectionTimeoutMs is reported as disconnected. */
    public final void connect(String callingPackage) {
        // Set before binding because the timeout branch acts only on state 3, which marks a bind
        // still waiting for its callback.
        state = 3;
        bound = manager.applicationContext.bindService(key.getIntent(), this, key.flags);
        if (bound) {
            // The message carries this key object, and removeMessages(1, key) elsewhere passes the
            // same object, which Handler matches by identity.
            manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1, key), manager.connectionTimeoutMs);
            return;
        }
        state = 2;
        try {
            // Released even after a failed bind; the catch absorbs the IllegalArgumentException
            // thrown when no binding is registered.
            manager.applicationContext.unbindService(this);
        } catch (IllegalArgumentException ignored) {
            // Nothing was bound.
        }
    }

    public final void disconnect(String callingPackage) {
        // Cancels a pending timeout so it cannot report a disconnect for a binding that is already
        // released.
        manager.handler.removeMessages(1, key);
        manager.applicationContext.unbindService(this);
        bound = false;
        state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (manager.connectionMap) {
            manager.handler.removeMessages(1, key);
            service = binder;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, binder);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connectionMap) {
            manager.handler.removeMessages(1, key);
            service = null;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
