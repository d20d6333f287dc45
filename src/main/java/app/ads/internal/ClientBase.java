package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Base of the tasks that ask a Play-services ads service for one answer (RemoteUrlClient,
 * SignalsConnectionCallbacks). The subclass builds its service client with this task as both of
 * its listeners and sends its request in onConnected, under the lock, once; the answer or the
 * failure completes the future. A failed or suspended connection fails it with an internal error.
 */
public abstract class ClientBase<C> implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final ListenableSettableFuture future = new ListenableSettableFuture();
    public final Object lock = new Object();
    public boolean connecting = false;
    public C client;

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        future.setException(new AdException2(ErrorCode.INTERNAL_ERROR));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        future.setException(new AdException2(ErrorCode.INTERNAL_ERROR));
    }
}
