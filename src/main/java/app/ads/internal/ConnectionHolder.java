/*
 * Keeps a cache service connection for a context. The connection and the bound flag are guarded by
 * lock.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionHolder {
    public final Context context;
    public final Object lock = new Object();

    /**
     * Under the lock, disconnects, clears the field and flushes pending binder commands. With no
     * connection it does nothing, so a second call after the first has no effect.
     */
    public static void unbind(ConnectionHolder connectionHolder) {
        synchronized (connectionHolder.lock) {
            if (connectionHolder.connection != null) {
                connectionHolder.connection.disconnect2();
                connectionHolder.connection = null;
                Binder.flushPendingCommands();
            }
        }
    }

    @GuardedBy("lock")
    public CacheServiceClient connection;
    @GuardedBy("lock")
    public boolean bound;

    public ConnectionHolder(Context context) {
        this.context = context;
    }
}
