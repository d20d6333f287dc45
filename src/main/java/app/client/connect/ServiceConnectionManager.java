/*
 * Shares service bindings between clients. connectionMap keeps one ContextHolder3 per ServiceKey,
 * and that holder records every ServiceConnection attached to the key. bindService creates and
 * connects a holder for a new key, or attaches a further connection to an existing one.
 * unbindService detaches a connection; once none remain, it posts message 0 with the key to the
 * main-looper handler, delayed by connectionReleaseDelayMs. Binding again before that message runs
 * removes it, so the holder is reused. Both methods touch the map only while holding its lock.
 */
package app.client.connect;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import app.tasks.parcel.HandlerBase;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectionManager extends ServiceRegistry {
    public final Context applicationContext;
    public final Handler handler;
    @GuardedBy("connectionStatus")
    public final HashMap<ServiceRegistry.ServiceKey, ContextHolder3> connectionMap = new HashMap<>();
    public final long connectionReleaseDelayMs;
    public final long connectionTimeoutMs;
    public final Clock clock;

    @Override
    public final boolean bindService(ServiceRegistry.ServiceKey key, ServiceConnection connection, String str) {
        boolean bound;
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");

        synchronized (connectionMap) {
            ContextHolder3 contextHolder3 = connectionMap.get(key);
            if (contextHolder3 == null) {
                contextHolder3 = new ContextHolder3(this, key);
                contextHolder3.connections.put(connection, connection);
                contextHolder3.connect(str);
                connectionMap.put(key, contextHolder3);
            } else {
                // Cancels a release for this key that is still pending from an earlier unbind of
                // its last connection.
                handler.removeMessages(0, key);
                // Binding the same ServiceConnection twice under one key throws instead of
                // registering it again.
                if (contextHolder3.connections.containsKey(connection)) {
                    String keyText = String.valueOf(key);
                    throw new IllegalStateException(new StringBuilder(keyText.length() + 81).append(
                            "Trying to bind a GmsServiceConnection that was already connected before.  config=").append(
                            keyText).toString());
                }
                contextHolder3.connections.put(connection, connection);
                int i = contextHolder3.state;
                // With state 1, the new connection receives the holder's stored componentName and
                // service at once. With state 2, connect(str) is called again. For any other
                // state, the connection is only recorded.
                if (i == 1) {
                    connection.onServiceConnected(contextHolder3.componentName, contextHolder3.service);
                } else if (i == 2) {
                    contextHolder3.connect(str);
                }
            }
            // Read under the lock. The result is the holder's bound flag, not a sign that this
            // particular connection has been called back.
            bound = contextHolder3.bound;
        }
        return bound;
    }

    /**
     * A binding no client uses any more is released after connectionReleaseDelayMs (message 0).
     */
    @Override
    public final void unbindService(ServiceRegistry.ServiceKey key, ServiceConnection connection, String str) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (connectionMap) {
            ContextHolder3 contextHolder3 = connectionMap.get(key);
            // Unbinding requires an earlier bindService with the same key and the same connection;
            // a missing holder or a missing connection throws.
            if (contextHolder3 == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + key);
            }
            if (!contextHolder3.connections.containsKey(connection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + key);
            }
            contextHolder3.connections.remove(connection);
            // Only the removal of the last connection schedules the release. The message carries
            // the key so that bindService can cancel it with removeMessages(0, key).
            if (contextHolder3.connections.isEmpty()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, key), connectionReleaseDelayMs);
            }
        }
    }

    public ServiceConnectionManager(Context context) {
        // The manager keeps the application context rather than the caller's context.
        applicationContext = context.getApplicationContext();
        handler = new HandlerBase(context.getMainLooper(), new AssetPackDownloader(this, null));
        clock = DefaultClock.getInstance();
        // 5000 ms is five seconds.
        connectionTimeoutMs = 5000L;
        // 300000 ms is five minutes, the wait before an unused binding is released.
        connectionReleaseDelayMs = 300000L;
    }
}
