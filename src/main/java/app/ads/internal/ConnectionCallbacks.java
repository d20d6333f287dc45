package app.ads.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import app.client.ConnectionStatus;
import app.client.connect.ServiceClient;

public final class ConnectionCallbacks implements ServiceClient.ConnectionProgress, ServiceClient.FailureCallback {
    public final Object lock = new Object();
    public final ConnectListener listener;
    public final GassServiceClient client;
    public boolean connected = false;
    public boolean connecting = false;

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.lock) {
            if (this.connecting) {
                return;
            }

            boolean shouldConnect = true;
            this.connecting = shouldConnect;

            try {
                this.client.getService3().startLoad(new ByteArrayParcel(this.listener.getPayload()));
            } catch (Exception e) {
            } finally {
                disconnectIfNeeded();
            }
        }
    }

    @Override
    public final void onFailed(ConnectionStatus connectionStatus) {
    }

    public final void disconnectIfNeeded() {
        synchronized (this.lock) {
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    public ConnectionCallbacks(Context context, Looper looper, ConnectListener listener) {
        this.listener = listener;
        this.client = new GassServiceClient(context, looper, this, this, 12800000);
    }
}
