/*
 * Handles the delayed messages that ServiceConnectionManager's handler sends for a shared binding.
 * Both branches change a ContextHolder3 only under connectionMap's lock, which its callbacks also
 * take, so a timeout cannot interleave with a real callback.
 */
package app.client.connect;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * ServiceConnectionManager's handler callback. Message 0: a binding no client uses any more is
 * unbound. Message 1: a bind that got no answer in time is reported as disconnected.
 */
public final class AssetPackDownloader implements Handler.Callback {
    public final ServiceConnectionManager manager;

    public AssetPackDownloader(ServiceConnectionManager manager, Object unused) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        // Releases only a holder that has no clients left; if a client joined after the message
        // was queued, connections is not empty and the binding stays.
        if (what == 0) {
            synchronized (manager.connectionMap) {
                ServiceRegistry.ServiceKey key = (ServiceRegistry.ServiceKey) message.obj;
                ContextHolder3 holder = manager.connectionMap.get(key);
                if (holder != null && holder.connections.isEmpty()) {
                    if (holder.bound) {
                        holder.disconnect("GmsClientSupervisor");
                    }
                    manager.connectionMap.remove(key);
                }
            }
            return true;
        }
        if (what == 1) {
            synchronized (manager.connectionMap) {
                ServiceRegistry.ServiceKey key = (ServiceRegistry.ServiceKey) message.obj;
                ContextHolder3 holder = manager.connectionMap.get(key);
                // State 3 means bindService succeeded but no callback has come yet; a holder that
                // connected in the meantime is skipped.
                if (holder != null && holder.state == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                    ComponentName name = holder.componentName;
                    // With no component name from an earlier callback, one is built from the key's
                    // package so clients still get a non-null name.
                    if (name == null) {
                        name = new ComponentName(String.valueOf(key.packageName), "unknown");
                    }
                    holder.onServiceDisconnected(name);
                }
            }
            return true;
        }
        // False lets the Handler fall back to its own handleMessage for any other code.
        return false;
    }
}
