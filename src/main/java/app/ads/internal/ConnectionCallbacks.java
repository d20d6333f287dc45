/*
 * Connects a GASS service client and, once connected, sends the impression event's bytes in one
 * startLoad call, then disconnects. The client is built with this object as both its connection
 * and failure callback. Suspension and failure are ignored. The connecting flag is guarded by lock
 * and never reset, so each instance sends at most once.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import app.client.connect.Analytics;

public final class ConnectionCallbacks implements Analytics.ConnectionProgress, Analytics.FailureCallback {
    public final Object lock = new Object();
    public final ImpressionEvent listener;
    public final GassServiceClient client;
    public boolean connected = false;
    public boolean connecting = false;

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.lock) {
            // A repeated onConnected2 returns here, so the payload is not sent a second time.
            if (this.connecting) {
                return;
            }

            boolean shouldConnect = true;
            this.connecting = shouldConnect;

            try {
                this.client.getGassService().startLoad(new ByteArrayParcel(this.listener.toByteArray()));
            } catch (Exception e) {
            } finally {
                // The finally block disconnects whether startLoad succeeded or threw; errors from
                // the send are dropped.
                disconnectIfNeeded();
            }
        }
    }

    @Override
    public final void onFailed(ConnectionResult connectionStatus) {
    }

    public final void disconnectIfNeeded() {
        synchronized (this.lock) {
            // Disconnects only while a connection is up or pending. Pending binder commands are
            // flushed either way.
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect2();
            }
            Binder.flushPendingCommands();
        }
    }

    public ConnectionCallbacks(Context context, Looper looper, ImpressionEvent listener) {
        this.listener = listener;
        this.client = new GassServiceClient(context, looper, this, this, 12800000);
    }
}
